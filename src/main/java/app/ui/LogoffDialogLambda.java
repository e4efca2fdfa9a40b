/*
 * Click action on the logoff screen that asks for confirmation before cancelling the account: it
 * builds a CommonAlertDialog with a title and two buttons, attaches LogoffVerifyLambda to the
 * positive one and shows it over the activity.
 */
package app.ui;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.star.cosmo.common.dialog.CommonAlertDialog;
import com.star.cosmo.common.dialog.CommonAlertDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoffDialogLambda extends Lambda implements Function1 {
    @NotNull public final LogoffAccountActivity activity;

    public LogoffDialogLambda(@NotNull LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object it) {
        // A new dialog is built on each click, so nothing carries over between taps.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle("确定注销账号吗？");
        dialog.setPositiveButtonText("确认");
        dialog.setNegativeButtonText("取消");
        // "确认" sends the cancellation; "取消" only closes the dialog.
        dialog.setPositive(new LogoffVerifyLambda(activity));
        CommonAlertDialogKt.showDialog(dialog, activity);
        // Unit is returned to satisfy Function1; the click argument is ignored.
        return Unit.INSTANCE;
    }
}
