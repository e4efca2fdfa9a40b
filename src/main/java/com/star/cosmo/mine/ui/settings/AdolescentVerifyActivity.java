/*
 * Asks for the adolescent-mode password in a code-entry view, either to set a new one or to enter
 * the stored one. initData reads the same "enable_adolescent" MMKV value as the mode screen. With
 * a stored value the prompts ask for the password to turn the mode off; otherwise they ask the
 * user to set one to turn it on. Each change to the entered code goes to
 * AdolescentPasswordListener, which holds this activity. The prompt text is chosen once in
 * initData and never refreshed afterwards.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import common.BaseBindingActivity;
import databinding.AdolescentVerifyBinding;
import mine.settings.handlers.AdolescentPasswordListener;
import app.dialog.ToolbarBackClickListener;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/AdolescentVerifyActivity")
public final class AdolescentVerifyActivity extends BaseBindingActivity {

    public AdolescentVerifyActivity() {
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

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent. The root must be a ConstraintLayout, because it is cast to one
        // when the binding is built.
        final View inflate = getLayoutInflater().inflate(R.layout.mine_activity_adolescent_verify, null, false);
        // missingId is updated before each lookup, so the exception names the view that could not
        // be found. For example, with no code-entry view it reports R.id.smsCode's resource name.
        int missingId = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
        if (textView != null) {
            missingId = R.id.smsCode;
            SmsConfirmationView smsConfirmationView = (SmsConfirmationView) ViewBindings.findChildViewById(inflate, R.id.smsCode);
            if (smsConfirmationView != null) {
                missingId = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView2 != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        return new AdolescentVerifyBinding((ConstraintLayout) inflate, textView, smsConfirmationView, textView2, toolbar);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // A white bar needs dark status bar icons to stay readable. The setters take effect only
        // when init() runs.
        immersionBar.barColor(R.color.base_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((AdolescentVerifyBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar() can return null, so both action bar calls below are guarded.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 1));
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowHomeEnabled(true);
        }
        // MEASURED_STATE_MASK is 0xFF000000, which as an ARGB colour int is opaque black.
        toolbar.setTitleTextColor(ViewCompat.MEASURED_STATE_MASK);
        ((AdolescentVerifyBinding) getBinding()).smsCode.setOnChangeListener(new AdolescentPasswordListener(this));
    }

    /**
     * Empty: all listeners for this screen are attached in initView.
     */
    @Override
    public final void initListener() {
    }

    @Override
    public final void initObserver() {
    }

    /** Adolescent mode counts as enabled while a password is stored for it. */
    public final boolean isAdolescentModeEnabled() {
        // A missing key reads as "", so off. A null default MMKV makes checkNotNull throw a
        // NullPointerException.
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
        TextView textView;
        String text;
        // The mode being on means a password is already stored, so the user is asked to enter it.
        // Otherwise the user is asked to set a separate one.
        if (isAdolescentModeEnabled()) {
            ((AdolescentVerifyBinding) getBinding()).title.setText("请输入密码");
            textView = ((AdolescentVerifyBinding) getBinding()).content;
            text = "输入正确密码后将关闭青少年模式";
        } else {
            ((AdolescentVerifyBinding) getBinding()).title.setText("请设置密码");
            textView = ((AdolescentVerifyBinding) getBinding()).content;
            text = "启动青少年模式,需设置独立密码";
        }
        textView.setText(text);
    }
}
