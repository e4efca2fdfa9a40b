/*
 * Submit action for the login-password form: it reads the password and its confirmation, then
 * either shows a hint or starts a reset request. An invalid password shows a fixed hint before the
 * entries are compared, so a mismatch is reported only when the first entry is valid. On success,
 * the SmsViewModel runs ResetPasswordCoroutine through ViewModelLaunch.launch.
 */
package app.ui;

import android.view.View;

import app.viewmodel.ViewModelLaunch;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import com.valtedor.account.databinding.ActivitySettingLoginBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sms.verify.ResetPasswordCoroutine;

public final class PasswordSubmitLambda extends Lambda implements Function1 {
    public final SettingLoginPasswordActivity activity;

    public PasswordSubmitLambda(SettingLoginPasswordActivity settingLoginPasswordActivity) {
        super(1);
        this.activity = settingLoginPasswordActivity;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        SettingLoginPasswordActivity activity = this.activity;
        String obj = String.valueOf(((ActivitySettingLoginBinding) activity.getMBinding()).passwordInput.getText());
        String obj2 = String.valueOf(((ActivitySettingLoginBinding) activity.getMBinding()).passwordInputAgain.getText());
        // This is the same isValidPassword check and hint text that FocusValidationListener uses
        // on focus loss.
        if (!ExtraFunctionKt.isValidPassword(obj)) {
            ((ActivitySettingLoginBinding) activity.getMBinding()).tvHint.setText("\u8bf7\u8f93\u51658~16\u4f4d\u5927\u5c0f\u5199\u5b57\u6bcd+\u6570\u5b57\u7684\u5bc6\u7801");
            ((ActivitySettingLoginBinding) activity.getMBinding()).tvHint.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(obj, obj2)) {
            // The loading dialog is shown before the request is handed to ViewModelLaunch.launch.
            // The request receives only the first entry; the confirmation is only compared.
            activity.getLoading().show();
            // The SmsViewModel comes from the activity's viewModel holder through getValue, not
            // from getMViewModel.
            SmsViewModel smsViewModel = (SmsViewModel) activity.viewModel.getValue();
            ViewModelLaunch.launch(smsViewModel, new ResetPasswordCoroutine(smsViewModel, obj));
        } else {
            ((ActivitySettingLoginBinding) activity.getMBinding()).tvHint.setText("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
            ((ActivitySettingLoginBinding) activity.getMBinding()).tvHint.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
