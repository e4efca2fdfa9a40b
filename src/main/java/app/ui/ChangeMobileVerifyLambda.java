/*
 * Click action that submits the verification code for the mobile change: it reads the text of the
 * binding's mobile field and rejects anything shorter than six characters with a toast. Otherwise
 * it shows the loading view and launches CheckPhoneCoroutine with that text and a
 * ChangeMobileCallback that handles the reply.
 */
package app.ui;

import app.viewmodel.ViewModelLaunch;

import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.verify.CheckPhoneCoroutine;
import toast.ToastUtil;

public final class ChangeMobileVerifyLambda extends Lambda implements Function1 {
    @NotNull public final ChangeMobileActivity activity;

    public ChangeMobileVerifyLambda(@NotNull ChangeMobileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object it) {
        ChangeMobileActivity activity = this.activity;
        CharSequence text = ((ActivityChangeMobileBinding) activity.getMBinding()).mobile.getText();
        // Only a lower bound is checked: five characters show the toast and send nothing, while
        // six or more are sent.
        if (text.length() < 6) {
            ToastUtil.show("验证码必须为6位");
        } else {
            // The loading view goes up before the launch and ChangeMobileCallback hides it on both
            // reply and failure.
            LoadingViewKt.toggleVisibility(activity.getLoading(), true);
            SmsViewModel vm = (SmsViewModel) activity.viewModel.getValue();
            String code = text.toString();
            ChangeMobileCallback callback = new ChangeMobileCallback(activity);
            ViewModelLaunch.launch(vm, new CheckPhoneCoroutine(vm, code, callback));
        }
        return Unit.INSTANCE;
    }
}
