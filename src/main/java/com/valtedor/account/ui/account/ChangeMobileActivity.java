/*
 * Screen where the logged-in user starts changing the account's phone number. createVB checks that
 * each required view of the layout exists and then binds it. initView styles the system bars and
 * toolbar and hands the send-code panel and confirm button to lambdas that receive this activity,
 * and initRequestData shows the current phone from UserInfoStore. The SmsViewModel is built lazily
 * from this activity's store, default factory and creation extras, which the three provider
 * classes at the end supply. An EventBus event of type 1 closes the screen, and a timer stored in
 * countDownTimer is cancelled when the activity is destroyed.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import account.data.MessageEvent;

import dagger.hilt.android.AndroidEntryPoint;

import app.data.UserInfoStore;
import app.ui.ChangeMobileSendCodeLambda;
import app.ui.ChangeMobileVerifyLambda;
import app.ui.HiltBaseActivity;
import app.ui.MobileTextWatcher;
import app.ui.SmsCountdownTimer;
import app.ui2.ViewExtensionsKt;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * <p> 修改手机号页面 </p>
 */
@Route(path = "/module_account/ChangeMobileActivity")
@AndroidEntryPoint
@com.star.cosmo.base.utils.RegisterEventBus
public class ChangeMobileActivity extends HiltBaseActivity {

    /**
     * Not assigned in this class; onDestroy cancels it if it is set, so it does not keep running
     * after the screen is gone.
     */
    public SmsCountdownTimer countDownTimer;

    /**
     * ViewModelLazy builds the SmsViewModel on the first getValue(), which getMViewModel makes,
     * and keeps that instance afterwards.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Returns the logged-in user's phone, or an empty string when the user info or its phone is
     * null.
     */
    private final static class PhoneNumberProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final PhoneNumberProvider INSTANCE = new PhoneNumberProvider();

        
        public final Object invoke() {
            LoginUserInfoBean info = UserInfoStore.Companion.getInstance().getLoginUserInfo();
            String phone = info != null ? info.getPhone() : null;
            return phone == null ? "" : phone;
        }

        private PhoneNumberProvider() {
            super(0);
        }
    }

    
    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        View view = getLayoutInflater().inflate(R.layout.activity_change_mobile, null, false);
        // 记录当前查找的控件 ID，缺失时用于报错
        int missingId = R.id.codeText;
        // e.g. if mobile is absent, the chain stops with missingId equal to R.id.mobile, and
        // mobileLabel and the views after it are never looked up.
        TextView codeText = (TextView) ViewBindings.findChildViewById(view, R.id.codeText);
        if (codeText != null) {
            missingId = R.id.comfirm;
            TextView comfirm = (TextView) ViewBindings.findChildViewById(view, R.id.comfirm);
            if (comfirm != null) {
                missingId = R.id.inputMobile;
                EditText inputMobile = (EditText) ViewBindings.findChildViewById(view, R.id.inputMobile);
                if (inputMobile != null) {
                    missingId = R.id.mobile;
                    EditText mobile = (EditText) ViewBindings.findChildViewById(view, R.id.mobile);
                    if (mobile != null) {
                        missingId = R.id.mobileLabel;
                        TextView mobileLabel = (TextView) ViewBindings.findChildViewById(view, R.id.mobileLabel);
                        if (mobileLabel != null) {
                            missingId = R.id.originalPhoneLabel;
                            TextView originalPhoneLabel = (TextView) ViewBindings.findChildViewById(view, R.id.originalPhoneLabel);
                            if (originalPhoneLabel != null) {
                                missingId = R.id.sendSmsCodePanel;
                                LinearLayoutCompat sendSmsCodePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.sendSmsCodePanel);
                                if (sendSmsCodePanel != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The generated binding is built from the same root view
                                        // only once all eight views are found.
                                        return ActivityChangeMobileBinding.bind(view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view rather than showing a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    
    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        ActivityChangeMobileBinding changeMobileBinding = (ActivityChangeMobileBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // common_ff121212 colors the bars, turning dark font off keeps light status-bar icons, and
        // fitsSystemWindows(true) keeps content out from under the bars; none of it applies until
        // init().
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        initToolbar();

        LinearLayoutCompat sendSmsCodePanel = changeMobileBinding.sendSmsCodePanel;
        // checkNotNullExpressionValue throws NullPointerException if the binding field is null;
        // the text is used only in that message.
        Intrinsics.checkNotNullExpressionValue(sendSmsCodePanel, "this.sendSmsCodePanel");
        ViewExtensionsKt.setDebouncedClickListener(sendSmsCodePanel, new ChangeMobileSendCodeLambda(this));

        // Only the mobile field gets a text watcher here.
        changeMobileBinding.mobile.addTextChangedListener(new MobileTextWatcher());

        TextView textView = changeMobileBinding.comfirm;
        Intrinsics.checkNotNullExpressionValue(textView, "comfirm");
        ViewExtensionsKt.setDebouncedClickListener(textView, new ChangeMobileVerifyLambda(this));
    }

    @org.greenrobot.eventbus.Subscribe
    public void subcribeEventBus(MessageEvent event){
        Intrinsics.checkNotNullParameter(event, "event");
        int i = event.type;
        // Type 1 is the only value acted on; every other event type is ignored and the screen
        // stays open.
        if (i == 1) {
            finish();
        }
    }

    
    @Override
    public void initRequestData() {
        // Read from UserInfoStore each time this runs; e.g. with no login info the label is set to
        // an empty string rather than left as it was.
        TextView textView = ((ActivityChangeMobileBinding) getMBinding()).mobileLabel;
        LoginUserInfoBean info = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        String phone = info != null ? info.getPhone() : null;
        if (phone == null) {
            phone = "";
        }
        textView.setText(phone);
    }

    
    /**
     * Page enter and leave hooks are empty, and initObserve registers no observers.
     */
    public final void onEnterPage() {
    }

    
    public final void onLeavePage() {
    }

    @Override
    public final void initObserve() {
    }

    @Override
    public final SmsViewModel getMViewModel() {
        return (SmsViewModel) viewModel.getValue();
    }

    /**
     * init toolbar.
     */
    public void initToolbar() {
        Toolbar toolbar = ((ActivityChangeMobileBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // setSupportActionBar must come before getSupportActionBar(), which then returns the bar
        // backed by this toolbar; the null check covers a missing bar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon is enabled just above; a tap goes back.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitleTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.common_view_background));
    }

    public void openNewMobilePage() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        // Uses this activity as the navigation context; nothing here finishes the current screen,
        // which stays open beneath.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_account/NewMobileActivity").navigation(this);
    }

    public ChangeMobileActivity() {
        // lazy only wraps PhoneNumberProvider; its invoke() would run on the first value access of
        // the returned Lazy.
        kotlin.LazyKt.lazy(PhoneNumberProvider.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SmsCountdownTimer smsCountdownTimer = this.countDownTimer;
        if (smsCountdownTimer != null) {
            smsCountdownTimer.cancel();
        }
    }

    
    /**
     * Function0 given to ViewModelLazy: each call returns the activity's default
     * ViewModelProvider.Factory, checked non-null.
     */
    static final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final ComponentActivity activity;

        ViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        
        public final Object invoke() {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    
    /**
     * Returns the activity's ViewModelStore, which keeps the SmsViewModel across configuration
     * changes.
     */
    static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final ComponentActivity activity;

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        
        public final Object invoke() {
            ViewModelStore store = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }

    
    /**
     * Returns the activity's default CreationExtras, which the factory can use while it builds the
     * SmsViewModel.
     */
    static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final ComponentActivity activity;

        CreationExtrasProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        
        public final Object invoke() {
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }
}
