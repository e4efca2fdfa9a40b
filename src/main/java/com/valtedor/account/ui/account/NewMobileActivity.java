/*
 * Turns the shared change-mobile screen into a bind-new-number step by relabelling the same
 * layout, showing the number input and wiring two actions to SmsViewModel. Tapping the send-code
 * panel checks the typed number and launches RebindSmsCoroutine. Tapping confirm checks the code
 * length and launches VerifyNewMobileCoroutine with both the number and the code.
 * NewMobileSendCodeCallback and NewMobileCallback take the results back to this activity, and
 * openNewMobilePage ends the flow by logging the user out and returning to the login page.
 */
package com.valtedor.account.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.viewmodel.ViewModelLaunch;

import app.data.UserInfoStore;
import app.ui.NewMobileCallback;
import sms.verify.VerifyNewMobileCoroutine;
import app.ui.NewMobileSendCodeCallback;
import app.ui2.LoginNavigator;
import app.ui2.ViewExtensionsKt;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;
import app.ui.MobileTextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.RegexUtils;

import sms.verify.RebindSmsCoroutine;

import toast.ToastUtil;

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/module_account/NewMobileActivity")
@com.star.cosmo.base.utils.RegisterEventBus
public final class NewMobileActivity extends ChangeMobileActivity {
    @Override
    public final void openNewMobilePage() {
        ToastUtil.show("绑定新手机号成功");
        UserInfoStore.companion.getInstance().logout();
        LoginNavigator.navigateToLogin(this);
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 == null) {
            return;
        }
        supportActionBar2.setTitle("绑定新手机号");
    }

    @Override
    public final void initRequestData() {
        // Runs the base setup first, so the relabelling and visibility changes below are applied
        // after it.
        super.initRequestData();
        ((ActivityChangeMobileBinding) getMBinding()).originalPhoneLabel.setText("新手机号");
        ((ActivityChangeMobileBinding) getMBinding()).comfirm.setText("确认");
        TextView textView = ((ActivityChangeMobileBinding) getMBinding()).mobile;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.mobile");
        textView.addTextChangedListener(new MobileTextWatcher());
        ((ActivityChangeMobileBinding) getMBinding()).inputMobile.setVisibility(View.VISIBLE);
        ((ActivityChangeMobileBinding) getMBinding()).mobileLabel.setVisibility(View.GONE);
        LinearLayoutCompat linearLayoutCompat = ((ActivityChangeMobileBinding) getMBinding()).sendSmsCodePanel;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.sendSmsCodePanel");
        final class SendCodeAction extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public final Unit invoke(View view) {
                NewMobileActivity activity = NewMobileActivity.this;
                // The loading view is shown before validation, so the invalid-number branch has to
                // hide it again; on the valid branch it is left visible here.
                LoadingViewKt.toggleVisibility(activity.getLoading(), true);
                String phone = ((ActivityChangeMobileBinding) activity.getMBinding()).inputMobile.getText().toString();
                // 11-digit number starting with 1
                if (!RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
                    ToastUtil.show("手机号码有误！");
                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                } else {
                    SmsViewModel smsViewModel = (SmsViewModel) activity.viewModel.getValue();
                    NewMobileSendCodeCallback callback = new NewMobileSendCodeCallback(activity);
                    ViewModelLaunch.launch(smsViewModel, new RebindSmsCoroutine(smsViewModel, phone, callback));
                }
                return Unit.INSTANCE;
            }

            public SendCodeAction() {
                super(1);
            }
        }
        ViewExtensionsKt.setDebouncedClickListener(linearLayoutCompat, new SendCodeAction());
        ((ActivityChangeMobileBinding) getMBinding()).comfirm.setOnClickListener(v -> confirmNewMobile());
    }

    /**
     * Binds the typed number with its 6-digit code; NewMobileCallback opens the next page on success.
     */
    public final void confirmNewMobile() {
        // The verification code is read from the mobile view, while the new number comes from
        // inputMobile.
        String code = ((ActivityChangeMobileBinding) getMBinding()).mobile.getText().toString();
        // Only a code shorter than six characters is rejected here; longer input is passed on to
        // the coroutine as typed.
        if (code.length() < 6) {
            ToastUtil.show("验证码必须为6位");
        } else {
            String phone = ((ActivityChangeMobileBinding) getMBinding()).inputMobile.getText().toString();
            SmsViewModel vm = (SmsViewModel) viewModel.getValue();
            NewMobileCallback callback = new NewMobileCallback(this);
            ViewModelLaunch.launch(vm, new VerifyNewMobileCoroutine(vm, phone, code, callback));
        }
    }
}
