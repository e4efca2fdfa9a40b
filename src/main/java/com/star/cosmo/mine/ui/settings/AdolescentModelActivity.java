/*
 * Shows whether adolescent mode is on and offers a button to change it. The state is not kept in a
 * field. Every check reads the "enable_adolescent" string from the default MMKV store, and a
 * non-empty value means on. initData fills the title and button text from that state. The confirm
 * button's click goes to OpenAdolescentVerifyClick, and onActivityResult refreshes the text when
 * request 34 comes back with an OK result. While the mode is on, the back key is blocked with a
 * toast.
 */
package com.star.cosmo.mine.ui.settings;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import common.BaseBindingActivity;
import databinding.AdolescentModelBinding;
import app.ui2.ViewExtensionsKt;
import mine.settings.handlers.OpenAdolescentVerifyClick;
import mine.settings.handlers.AdolescentModelBackClick;
import toast.ToastUtil;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/AdolescentModelActivity")
public final class AdolescentModelActivity extends BaseBindingActivity {

    public AdolescentModelActivity() {
        new DefaultFactoryProducer(this);
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        new ViewModelStoreProducer(this);
        new CreationExtrasProducer(this);
    }

    /** Supplies the activity's default view model factory. */
    public static final class DefaultFactoryProducer extends Lambda<Object> implements Function0<Object> {
        public final ComponentActivity activity;

        public DefaultFactoryProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    /** Supplies the activity's view model store. */
    public static final class ViewModelStoreProducer extends Lambda<Object> implements Function0<Object> {
        public final ComponentActivity activity;

        public ViewModelStoreProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getViewModelStore();
        }
    }

    /** Supplies the activity's default view model creation extras. */
    public static final class CreationExtrasProducer extends Lambda<Object> implements Function0<Object> {
        public final ComponentActivity activity;

        public CreationExtrasProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getDefaultViewModelCreationExtras();
        }
    }

    /** Shows the button and title text for the current adolescent mode state. */
    public final void updateModeText() {
        TextView textView;
        String text;
        // Rereads storage on each call, so after another screen changes the stored password,
        // calling this again is enough to bring the text up to date.
        if (isAdolescentModeEnabled()) {
            ((AdolescentModelBinding) getBinding()).confirm.setText("关闭青少年模式");
            textView = ((AdolescentModelBinding) getBinding()).title;
            text = "青少年模式-已开启";
        } else {
            ((AdolescentModelBinding) getBinding()).confirm.setText("开启青少年模式");
            textView = ((AdolescentModelBinding) getBinding()).title;
            text = "青少年模式-未开启";
        }
        textView.setText(text);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the root itself is the binding root and must be a
        // LinearLayoutCompat.
        final View inflate = getLayoutInflater().inflate(R.layout.mine_activity_adolescent, null, false);
        // missingId tracks the view being looked up, so the exception names the first required
        // view that is absent. For example, with no title view it reports R.id.title's resource
        // name.
        int missingId = R.id.confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.confirm);
        if (textView != null) {
            missingId = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView2 != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    return new AdolescentModelBinding((LinearLayoutCompat) inflate, textView, textView2, toolbar);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // No bar colour is set here, only dark status bar icons and system window fitting, applied
        // by init().
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((AdolescentModelBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Up navigation goes to AdolescentModelBackClick instead of the activity's default
        // handling.
        toolbar.setNavigationOnClickListener(new AdolescentModelBackClick(this));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.base_black));
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowTitleEnabled(false);
        }
        // Receives this activity, so the click handler can start work from it.
        ViewExtensionsKt.setDebouncedClickListener(((AdolescentModelBinding) getBinding()).confirm, new OpenAdolescentVerifyClick(this));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initObserver() {
    }

    /** Adolescent mode counts as enabled while a password is stored for it. */
    public final boolean isAdolescentModeEnabled() {
        // The default "" makes a missing key read as off. If defaultMMKV() returns null,
        // checkNotNull throws a NullPointerException rather than returning false.
        MMKV mmkv = MMKV.defaultMMKV();
        CharSequence sequence;
        if (mmkv != null) {
            sequence = mmkv.decodeString("enable_adolescent", "");
        } else {
            sequence = null;
        }
        Intrinsics.checkNotNull(sequence);
        return sequence.length() > 0;
    }

    @Override
    public final void initData() {
        // The initial text always comes from storage, never from saved instance state.
        updateModeText();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. A cancelled result, or any other request code, leaves the text
        // unchanged.
        if (resultCode == -1 && requestCode == 34) {
            updateModeText();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // While the mode is enabled the back press is consumed and a toast is shown instead of
        // leaving; other keys, and back with the mode off, get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || !isAdolescentModeEnabled()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        ToastUtil.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。");
        return true;
    }
}
