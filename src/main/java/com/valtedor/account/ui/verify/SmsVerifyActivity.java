/*
 * Screen where the user enters the SMS code for a phone number passed in the launching intent,
 * submits it, and is routed onward after login. The constructor only prepares lazy holders for the
 * view model and the two intent extras. createVB builds the binding, initView styles the bars and
 * attaches the input and click handlers, and initObserve reacts to the view model's login and
 * toast LiveData. verifySms shows the loading view and launches a coroutine in the view model. Its
 * outcome comes back only through those observers, which also hide the loading view.
 * startCountdown keeps the timer in a field, and onDestroy cancels it.
 */
package com.valtedor.account.ui.verify;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;

import com.valtedor.account.databinding.ActivitySmsVerifyBinding;
import helper.MainNavigator;
import app.ui2.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import sms.verify.ClickHandler;
import sms.verify.CodeChangeListener;
import sms.verify.ConfirmClickListener;
import rank.FunctionObserver;
import sms.verify.ResendClickListener;
import sms.verify.SmsBaseActivity;
import sms.verify.SmsCountDownTimer;
import sms.verify.VerifySmsCoroutine;

import toast.ToastUtil;

import app.data.UserInfoStore;
import com.star.cosmo.mine.ui.settings.ViewModelStoreProvider;
import com.star.cosmo.business.ui.noble.CreationExtrasProvider;
import com.star.cosmo.business.ui.noble.ViewModelFactoryProvider;

@Route(path = "/module_account/SmsVerifyActivity")
public final class SmsVerifyActivity extends SmsBaseActivity {
    public static final int DEFAULT_FLAG;

    public SmsVerifyActivity() {
        super();
        // No view model is created here; ViewModelLazy resolves it from this activity's store,
        // factory and extras on the first getValue, and later calls return that same instance.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.phone = kotlin.LazyKt.lazy(new Function0<String>() {

            @Override
            public final String invoke() {
                // Read lazily because getIntent is only meaningful once the activity has been
                // launched; a missing extra becomes an empty string, never null.
                String stringExtra = getIntent().getStringExtra("extraMobile");
                return stringExtra == null ? "" : stringExtra;
            }
        });
        this.mobileCode = kotlin.LazyKt.lazy(new Function0<String>() {

            @Override
            public final String invoke() {
                // The code extra is used only to prefill the input in debug environments; if it is
                // absent it is an empty string.
                String stringExtra = getIntent().getStringExtra("extraMobileCode");
                return stringExtra == null ? "" : stringExtra;
            }
        });
    }

    /**
     * Stays null until startCountdown runs, which is why onDestroy checks it.
     */
    public SmsCountDownTimer countdownTimer;

    @Override
    public final ViewBinding createVB() {
        // The labels and send view are only checked for presence and are not kept; the generated
        // bind call at the end builds the binding once every required view is confirmed.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.activity_sms_verify, null, false);
        // Views are looked up one by one; the id of the first missing one is reported
        int id = cn.renbetia.melody.R.id.confirm;
        AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.confirm);
        if (confirm != null) {
            id = cn.renbetia.melody.R.id.mobile;
            TextView mobile = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.mobile);
            if (mobile != null) {
                id = cn.renbetia.melody.R.id.phoneLabel;
                if ((TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.phoneLabel) != null) {
                    id = cn.renbetia.melody.R.id.smsCode;
                    SmsConfirmationView smsCode = (SmsConfirmationView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.smsCode);
                    if (smsCode != null) {
                        id = cn.renbetia.melody.R.id.smsLabel;
                        if ((TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.smsLabel) != null) {
                            id = cn.renbetia.melody.R.id.status_bar_view;
                            View statusBarView = ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.status_bar_view);
                            if (statusBarView != null) {
                                id = cn.renbetia.melody.R.id.timingContainer;
                                LinearLayout timingContainer = (LinearLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.timingContainer);
                                if (timingContainer != null) {
                                    id = cn.renbetia.melody.R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
                                    if (toolbar != null) {
                                        id = cn.renbetia.melody.R.id.tvResend;
                                        TextView tvResend = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.tvResend);
                                        if (tvResend != null) {
                                            id = cn.renbetia.melody.R.id.tvSend;
                                            if ((TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.tvSend) != null) {
                                                id = cn.renbetia.melody.R.id.tvTiming;
                                                TextView tvTiming = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.tvTiming);
                                                if (tvTiming != null) {
                                                    // Reached only when every lookup above succeeded, so
                                                    // bind gets a complete layout; any gap falls through
                                                    // to the exception naming the missing id.
                                                    return ActivitySmsVerifyBinding.bind(view);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObserve() {
        // Null values are ignored. A login result hides the loading view and saves the user info,
        // then routes by registration state: an unregistered user goes to the first-login setup
        // screen and this screen finishes, while a registered user goes to the main screen.
        viewModel.getValue().loginResult.observe(this, new FunctionObserver(0, new Function1<LoginUserInfoBean, Unit>() {
            @Override
            public final Unit invoke(LoginUserInfoBean it) {
                if (it != null) {
                    getLoading().dismiss();
                    UserInfoStore.Companion.getInstance().saveLoginUserInfo(it);
                    if (!it.getIsReg()) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/FirstLoginInfoSelectActivity").navigation(SmsVerifyActivity.this);
                        finish();
                    } else {
                        MainNavigator.navigateToMain(SmsVerifyActivity.this);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        viewModel.getValue().toastMessage.observe(this, new FunctionObserver(0, new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String it) {
                // Null messages are ignored; a message is shown as a toast and the loading view is
                // hidden, which ends the loading state when a request finishes with a message
                // instead of a login result.
                if (it != null) {
                    ToastUtil.show(it);
                    LoadingViewKt.toggleVisibility(getLoading(), false);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void initView(ViewBinding vmBinding) {
        final ActivitySmsVerifyBinding mBinding = (ActivitySmsVerifyBinding) vmBinding;
        // Makes the status bar transparent and uses statusBarView as the spacer sized to it; dark
        // font false gives light status-bar icons.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarView(((ActivitySmsVerifyBinding) getMBinding()).statusBarView);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((ActivitySmsVerifyBinding) getMBinding()).toolbar;
        // Making the toolbar the action bar lets the up arrow show; its click goes to
        // ClickHandler, and the title is hidden right after.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        SmsConfirmationView smsConfirmationView = ((ActivitySmsVerifyBinding) getMBinding()).smsCode;
        smsConfirmationView.setOnChangeListener(new CodeChangeListener(this));
        String phoneNumber = phone.getValue();
        mBinding.mobile.setText(phoneNumber);
        TextView tvResend = ((ActivitySmsVerifyBinding) getMBinding()).tvResend;
        ViewExtensionsKt.setDebouncedClickListener(tvResend, new ResendClickListener(this));
        // Only in debug environments is the code from the intent pre-entered; if the extra was
        // absent, the prefill is empty.
        if (AppSessionKt.isDebugEnv()) {
            smsConfirmationView.setEnteredCode(mobileCode.getValue());
        }
        AppCompatButton confirm = mBinding.confirm;
        ViewExtensionsKt.setDebouncedClickListener(confirm, new ConfirmClickListener(this));
    }

    public final ViewModelLazy<SmsViewModel> viewModel;

    public final Lazy<String> phone;

    public final Lazy<String> mobileCode;

    /**
     * Shows the loading view and launches verification of the stored phone number with the given
     * code in the view model's scope; nothing is returned, and the outcome arrives through the
     * loginResult or toastMessage observers.
     */
    public final void verifySms(String smsCode) {
        ((ActivitySmsVerifyBinding) getMBinding()).confirm.setEnabled(true);
        getLoading().show();
        SmsViewModel smsViewModel = viewModel.getValue();
        String phoneNumber = phone.getValue();
        ViewModelLaunch.launch(smsViewModel, new VerifySmsCoroutine(smsViewModel, phoneNumber, smsCode));
    }

    @Override
    public final SmsViewModel getMViewModel() {
        return viewModel.getValue();
    }

    @Override
    public final void startCountdown() {
        // Each call creates a new timer and stores it in the field, replacing any earlier
        // reference.
        countdownTimer = new SmsCountDownTimer(this);
        countdownTimer.start();
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops further CountDownTimer callbacks after the activity is destroyed; it is
        // skipped when no countdown was ever started.
        super.onDestroy();
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
