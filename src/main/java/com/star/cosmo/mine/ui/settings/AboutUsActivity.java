/*
 * Shows an About screen with the app name, logo, website link, toolbar and version, then styles
 * the system bars and toolbar and attaches the touch handlers. The base activity gets the binding
 * from createVB and passes it to initView. initView also reads the toolbar through getMBinding(),
 * so it relies on that already returning the same AboutUsBinding. A BaseViewModel is built lazily
 * from this activity's own ViewModelStore, through the three producer classes.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.star.cosmo.common.ui.BaseActivity;
import databinding.AboutUsBinding;
import app.ui2.ViewExtensionsKt;
import mine.settings.handlers.AboutUsWebClick;
import mine.settings.handlers.AboutUsWebLogAction;
import mine.settings.handlers.UploadLogAction;
import app.dialog.ToolbarBackClickListener;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/AboutUsActivity")
public final class AboutUsActivity extends BaseActivity {

    public final String tag = "AboutUsActivity";

    /**
     * Built on the first mViewModel read and scoped to this activity's ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;

    @Override
    public final BaseViewModel getMViewModel() {
        // The cast holds because the lazy was built for BaseViewModel's class. The first call
        // creates the model through the producers, and later calls return the same instance.
        return (BaseViewModel) viewModelLazy.getValue();
    }

    public AboutUsActivity() {
        // Each producer only keeps a reference to this activity, so nothing is read from it until
        // the lazy is first resolved, after construction has finished.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BaseViewModel.class), new ViewModelStoreProducer(this),
                new DefaultFactoryProducer(this), new CreationExtrasProducer(this));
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
    public final ViewBinding createVB() {
        // Inflated with no parent, so the layout's root becomes the binding root and is cast to
        // LinearLayoutCompat below.
        final View inflate = getLayoutInflater().inflate(R.layout.mine_activity_about_us, null, false);
        // missingId is updated before each lookup, so a failed lookup names the view being looked
        // for. For example, with no logo in the layout the message ends with the resource name of
        // R.id.logo.
        int missingId = R.id.appName;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.appName);
        if (textView != null) {
            missingId = R.id.logo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
            if (imageView != null) {
                missingId = R.id.officialWebSiteTv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.officialWebSiteTv);
                if (textView2 != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.version;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.version);
                        if (textView3 != null) {
                            // The logo is required to exist but is not passed in. The arguments
                            // are the root, app name, website text, toolbar and version.
                            return new AboutUsBinding((LinearLayoutCompat) inflate, textView, textView2, toolbar, textView3);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        AboutUsBinding aboutUsBinding = (AboutUsBinding) viewBinding;
        // The setters only record the bar style, and init() applies it, so init() has to come
        // after them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((AboutUsBinding) getMBinding()).toolbar;
        // The toolbar must become the support action bar before the up arrow can be enabled.
        // getSupportActionBar() is null-checked because it may return null.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 2));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_white));
        TextView textView = aboutUsBinding.officialWebSiteTv;
        ViewExtensionsKt.setDebouncedClickListener(textView, new AboutUsWebClick(this));
        TextView textView2 = aboutUsBinding.version;
        ViewExtensionsKt.setLongPressListener(textView2, new AboutUsWebLogAction(this));
        ViewExtensionsKt.setLongPressListener(aboutUsBinding.appName, new UploadLogAction(this));
        // Shows the numeric version code, not the version name, turned into text with
        // String.valueOf.
        textView2.setText(String.valueOf(AppUtils.getAppVersionCode()));
    }

    /**
     * Empty: every listener for this screen is attached in initView.
     */
    @Override
    public final void initListener() {
    }

    /**
     * Empty: the view model is never observed here.
     */
    @Override
    public final void initObserve() {
    }
}
