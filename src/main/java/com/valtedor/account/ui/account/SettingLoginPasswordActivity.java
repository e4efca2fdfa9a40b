/*
 * Runs the set-login-password screen: it checks the inflated layout, sets up the toolbar and the
 * password fields, and hands the confirm tap to PasswordSubmitLambda. Results come back through
 * two LiveData streams on SmsViewModel, observed in initObserve. A non-null sendResult clears the
 * stored login and opens the login page, and a non-null sendMessage is shown as a toast and hides
 * the loading view. The view model is obtained lazily by ViewModelLazy through this package's
 * store, factory and extras getters.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.data.UserInfoStore;
import app.ui.FocusValidationListener;
import app.ui.HiltPasswordActivity;
import app.ui.LambdaObserver;
import app.ui.NavClickListener;
import app.ui.PasswordSubmitLambda;
import app.ui2.LoginNavigator;
import app.ui2.ViewExtensionsKt;
import com.star.cosmo.common.ui.BaseActivity;

import com.valtedor.account.databinding.ActivitySettingLoginBinding;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.PasswordEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import toast.ToastUtil;

@Route(path = "/module_account/SettingLoginPasswordActivity")
public final class SettingLoginPasswordActivity extends HiltPasswordActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Lazily created SmsViewModel; the same instance backs getMViewModel and both observers in
     * initObserve.
     */
    public final ViewModelLazy viewModel;

    public SettingLoginPasswordActivity() {
        DefaultViewModelFactoryGetter defaultViewModelFactoryGetter = new DefaultViewModelFactoryGetter(this);
        // ViewModelLazy only stores the getters here; they run on the first getValue and read this
        // activity's store, default factory and default extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreGetter(this), defaultViewModelFactoryGetter, new ViewModelExtrasGetter(this));
    }

    @Override
    public final SmsViewModel getMViewModel() {
        return (SmsViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting_login, null, false);
        // missingId tracks the view being checked, in the order confirm, line, line1,
        // loginAccountLabel, passwordInput, passwordInputAgain, smsLabel, toolbar, tv_hint, so the
        // exception names the first one missing; if only smsLabel is absent, the message names
        // smsLabel.
        int missingId = R.id.confirm;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.confirm);
        if (appCompatButton != null) {
            missingId = R.id.line;
            // line and line1 are only checked for presence, with no cast, so any view type passes.
            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.line) != null) {
                missingId = R.id.line1;
                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.line1) != null) {
                    missingId = R.id.loginAccountLabel;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loginAccountLabel)) != null) {
                        missingId = R.id.passwordInput;
                        PasswordEditText passwordEditText = (PasswordEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.passwordInput);
                        if (passwordEditText != null) {
                            missingId = R.id.passwordInputAgain;
                            PasswordEditText passwordEditText2 = (PasswordEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.passwordInputAgain);
                            if (passwordEditText2 != null) {
                                missingId = R.id.smsLabel;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.smsLabel)) != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.tv_hint;
                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_hint);
                                        if (textView != null) {
                                            return ActivitySettingLoginBinding.bind(inflate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of missingId is appended
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        ActivitySettingLoginBinding settingLoginPasswordBinding = (ActivitySettingLoginBinding) viewBinding;
        Intrinsics.checkNotNullParameter(settingLoginPasswordBinding, "<this>");
        // Only passwordInput gets a focus listener here; passwordInputAgain has none.
        settingLoginPasswordBinding.passwordInput.setOnFocusChangeListener(new FocusValidationListener(settingLoginPasswordBinding));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((ActivitySettingLoginBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new NavClickListener(this, 0));
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // The title can only be hidden after setSupportActionBar, because getSupportActionBar
            // returns the toolbar-backed bar only from that point on.
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        AppCompatButton appCompatButton = ((ActivitySettingLoginBinding) getMBinding()).confirm;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinding.confirm");
        // Submitting is left to PasswordSubmitLambda, and this class reacts only to the view
        // model's LiveData below.
        ViewExtensionsKt.setDebouncedClickListener(appCompatButton, new PasswordSubmitLambda(this));
    }

    @Override
    public final void initRequestData() {
    }

    @Override
    public final void initObserve() {
        ViewModelLazy viewModel = this.viewModel;
        // Despite the local name, this is the view model's sendResult stream, and a non-null value
        // is taken as success.
        LiveData loginResult = ((SmsViewModel) viewModel.getValue()).sendResult;
        final class PasswordSetSuccessAction extends Lambda<Unit> implements Function1<Object, Unit> {
            @Override
            public final Unit invoke(Object result) {
                // A null value is ignored; any non-null value counts as success, whatever its
                // content.
                if (result != null) {
                    SettingLoginPasswordActivity activity = SettingLoginPasswordActivity.this;
                    ToastUtil.show("密码设置成功，请重新登录");
                    // The session is cleared by hand, first the stored user_info entry and then
                    // the cached loginUserInfo and riskInfo, so both storage and memory are
                    // cleared before the login page opens.
                    UserInfoStore.companion.getInstance().storage.removeValueForKey("user_info");
                    UserInfoStore.loginUserInfo = null;
                    UserInfoStore.riskInfo = null;
                    LoginNavigator.navigateToLogin(activity);
                }
                return Unit.INSTANCE;
            }

            public PasswordSetSuccessAction() {
                super(1);
            }
        }
        PasswordSetSuccessAction successAction = new PasswordSetSuccessAction();
        // Both observers are registered with this activity as lifecycle owner, so they stop
        // receiving values once it is destroyed.
        loginResult.observe(this, new LambdaObserver(0, successAction));
        LiveData sendMessage = ((SmsViewModel) viewModel.getValue()).sendMessage;
        final class LoginErrorAction extends Lambda<Unit> implements Function1<Object, Unit> {
            @Override
            public final Unit invoke(Object message) {
                if (message != null) {
                    // The message is cast to String, so any other non-null type here throws a
                    // ClassCastException.
                    String text = (String) message;
                    BaseActivity activity = SettingLoginPasswordActivity.this;
                    ToastUtil.show(text);
                    // This is the only place in this class that hides the loading view; the
                    // success path navigates away instead.
                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                }
                return Unit.INSTANCE;
            }

            public LoginErrorAction() {
                super(1);
            }
        }
        LoginErrorAction errorAction = new LoginErrorAction();
        sendMessage.observe(this, new LambdaObserver(0, errorAction));
    }

    public final void onStopHook() {
    }
}
