/*
 * Positive action of the logoff confirmation dialog: it shows the loading view and launches
 * CancellationCoroutine on the activity's SmsViewModel. The LogoffCallback passed with it hides
 * the view again and either shows the server's message or logs out and returns to the launch
 * screen.
 */
package app.ui;

import app.viewmodel.ViewModelLaunch;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.verify.CancellationCoroutine;

public final class LogoffVerifyLambda extends Lambda implements Function1 {
    @NotNull public final LogoffAccountActivity activity;

    public LogoffVerifyLambda(@NotNull LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object view) {
        LogoffAccountActivity activity = this.activity;
        LoadingViewKt.toggleVisibility(activity.getLoading(), true);
        // The view model is read from the activity's viewModel holder and cast to SmsViewModel,
        // the type the coroutine takes.
        SmsViewModel vm = (SmsViewModel) activity.viewModel.getValue();
        LogoffCallback callback = new LogoffCallback(activity);
        ViewModelLaunch.launch(vm, new CancellationCoroutine(vm, callback));
        // Unit satisfies Function1; the view argument is not used.
        return Unit.INSTANCE;
    }
}
