/*
 * Validates the password field of the login-password form when it loses focus and shows a fixed
 * hint if isValidPassword rejects the text. The binding given at construction supplies both the
 * field and the hint view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

import com.valtedor.account.databinding.ActivitySettingLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final ActivitySettingLoginBinding binding;

    public FocusValidationListener(ActivitySettingLoginBinding settingLoginPasswordBinding) {
        this.binding = settingLoginPasswordBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ActivitySettingLoginBinding settingLoginPasswordBinding = this.binding;
        Intrinsics.checkNotNullParameter(settingLoginPasswordBinding, "$this_initView");
        // String.valueOf turns a null getText result into "null" instead of throwing, so
        // validation always receives a string.
        String password = String.valueOf(settingLoginPasswordBinding.passwordInput.getText());
        TextView errorText = settingLoginPasswordBinding.tvHint;
        int visibility;
        // Gaining focus, or leaving with a valid password, hides the error. INVISIBLE keeps the
        // text's layout space.
        if (!z && !ExtraFunctionKt.isValidPassword(password)) {
            errorText.setText("\u8bf7\u8f93\u51658~16\u4f4d\u5927\u5c0f\u5199\u5b57\u6bcd+\u6570\u5b57\u7684\u5bc6\u7801");
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        errorText.setVisibility(visibility);
    }
}
