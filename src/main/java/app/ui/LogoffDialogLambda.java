package app.ui;

import androidx.activity.DialogHelper;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog2.AlertDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a confirmation dialog before the account is cancelled.
 */
public final class LogoffDialogLambda extends Lambda implements Function1 {
    @NotNull public final LogoffAccountActivity activity;

    public LogoffDialogLambda(@NotNull LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object it) {
        // A new dialog instance is built on every click and hosted by the activity.
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.title = "确定注销账号吗？";
        dialog.positiveText = "确认";
        dialog.negativeText = "取消";
        dialog.negativeListener = new LogoffVerifyLambda(activity);
        DialogHelper.show(dialog, activity);
        return Unit.INSTANCE;
    }
}
