/*
 * Click action that asks for an SMS code for the mobile change: it shows the loading view, then
 * launches SendCodeCoroutine on the activity's SmsViewModel with a SendCodeCallback that hides the
 * view again and, on success, starts the countdown.
 */
package app.ui;

import app.viewmodel.ViewModelLaunch;

import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.verify.SendCodeCoroutine;

public final class ChangeMobileSendCodeLambda extends Lambda implements Function1 {
    @NotNull public final ChangeMobileActivity activity;

    public ChangeMobileSendCodeLambda(@NotNull ChangeMobileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object it) {
        LoadingViewKt.toggleVisibility(activity.getLoading(), true);
        SmsViewModel vm = (SmsViewModel) activity.viewModel.getValue();
        SendCodeCallback callback = new SendCodeCallback(activity);
        ViewModelLaunch.launch(vm, new SendCodeCoroutine(vm, callback));
        // Unit is returned to satisfy Function1; the click argument is not used.
        return Unit.INSTANCE;
    }
}
