/*
 * Handles two submit buttons chosen by kind. Kind 0 validates the phone number on the login screen
 * and requests an SMS code. Any other value validates the wallet password form and sends the new
 * password together with the SMS code. Owner and data are cast per case, so they must match kind.
 * Both success paths show the owner's loading dialog before handing a coroutine to
 * ViewModelLaunch.launch; rejected input ends with a toast or the form's error text.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.viewmodel.ViewModelLaunch;

import app.databinding.SetWalletPasswordBinding;
import com.star.cosmo.common.ui.BaseActivity;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.account.LoginViewModel;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import mine.settings.handlers.SetUserPasswordCoroutine;
import com.blankj.utilcode.util.RegexUtils;
import toast.ToastUtil;
import app.ui2.ViewExtensionsKt;

public final class FormSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity owner;
    /**
     * For kind 0 this is a LoginActivity.LoginInputHolder; for any other kind it is the wallet
     * form's SetWalletPasswordBinding.
     */
    public final Object data;

    public FormSubmitClickListener(BaseActivity owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.data;
        BaseActivity baseActivity = this.owner;
        switch (i) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                LoginActivity.LoginInputHolder loginInputHolder = (LoginActivity.LoginInputHolder) obj;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(loginInputHolder, "this$1");
                EditText numberInput = loginInputHolder.inputNumber;
                if (numberInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputNumber");
                    throw null;
                }
                String phone = numberInput.getText().toString();
                String phoneWarning;
                // Privacy agreement is checked first, so without it that toast is shown even for a
                // well-formed number.
                if (!loginActivity.privacyAgreed) {
                    phoneWarning = "\u8bf7\u5148\u8bbe\u7f6e\u9690\u79c1\u534f\u8bae\uff01";
                } else {
                    // The pattern requires exactly 11 digits starting with 1: "10000000000"
                    // passes, while a 10-digit number or one starting with 2 falls through to the
                    // error toast.
                    if (RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
                        // store privacy acceptance
                        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
                        Intrinsics.checkNotNull(mmkv);
                        mmkv.putBoolean("mmkv.privacy", true);
                        loginActivity.getLoading().show();
                        LoginViewModel model = loginActivity.getMViewModel();
                        Intrinsics.checkNotNullParameter(phone, "ph");
                        // The phone number is kept on the view model in verifyCode and is also
                        // passed to SmsCodeCoroutine.
                        model.verifyCode = phone;
                        ViewModelLaunch.launch(model, new SmsCodeCoroutine(model, phone));
                        return;
                    }
                    phoneWarning = "\u624b\u673a\u53f7\u7801\u6709\u8bef\uff01";
                }
                // Reached only for the privacy and bad-number cases, because the valid path
                // returned above.
                ToastUtil.showToast(phoneWarning);
                break;
            default:
                // SetWalletPasswordActivity: only its base activity's members are used.
                BaseActivity<SetWalletPasswordBinding, SettingsViewModel> activity = (BaseActivity<SetWalletPasswordBinding, SettingsViewModel>) baseActivity;
                SetWalletPasswordBinding binding = (SetWalletPasswordBinding) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_initView");
                derivePasswordText(activity, binding);
                break;
        }
    }

    /**
     * Checks run in order and the first failure wins: digits only in the password, both fields at
     * least 6 characters, then equality. For example, "12a456" fails the digit check, "12345"
     * fails the length check, and "123456" with confirmation "123457" fails the match. Input is
     * read from the activity's binding; the binding argument is used only for the error text.
     */
    private static void derivePasswordText(BaseActivity<SetWalletPasswordBinding, SettingsViewModel> activity, SetWalletPasswordBinding binding) {
        String errMsg;
        if (!StringKt.isAllDigits(((SetWalletPasswordBinding) activity.getMBinding()).passwordInput.getText().toString())) {
            errMsg = "\u5bc6\u7801\u662f6\u4f4d\u6570\u5b57";
        } else if (((SetWalletPasswordBinding) activity.getMBinding()).passwordInput.getText().toString().length() < 6 || ((SetWalletPasswordBinding) activity.getMBinding()).confirmInput.getText().toString().length() < 6) {
            errMsg = "\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d";
        } else if (!Intrinsics.areEqual(((SetWalletPasswordBinding) activity.getMBinding()).passwordInput.getText().toString(), ((SetWalletPasswordBinding) activity.getMBinding()).confirmInput.getText().toString())) {
            errMsg = "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4";
        } else {
            // A null or empty passwordText in the view model stops the submit with a toast before
            // the code field is looked at.
            String passwordText = activity.getMViewModel().passwordText.getValue();
            String toastMsg;
            if (passwordText == null || passwordText.length() == 0) {
                toastMsg = "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801";
            } else if (((SetWalletPasswordBinding) activity.getMBinding()).codeInput.getText().toString().length() == 0) {
                toastMsg = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801";
            } else {
                String newPwText = ((SetWalletPasswordBinding) activity.getMBinding()).passwordInput.getText().toString();
                String smsCode = ((SetWalletPasswordBinding) activity.getMBinding()).codeInput.getText().toString();
                activity.getLoading().show();
                SettingsViewModel setViewModel = activity.getMViewModel();
                Intrinsics.checkNotNullParameter(smsCode, "code");
                Intrinsics.checkNotNullParameter(newPwText, "password");
                // The coroutine takes the code first and the new password second, the reverse of
                // the order in which they were read.
                ViewModelLaunch.launch(setViewModel, new SetUserPasswordCoroutine(setViewModel, smsCode, newPwText, 1, null));
                return;
            }
            // code problems are reported as a toast, not in the error text
            ToastUtil.showToast(toastMsg);
            return;
        }
        // password problems are shown in the error text
        TextView tv = binding.errorText;
        tv.setText(errMsg);
        ViewExtensionsKt.setVisible(tv, true);
    }
}
