/*
 * A no-argument callback that closes the list dialog's confirm dialog and then reloads its orders
 * from page one.
 */
package app.room.order;

import app.dialog2.ConfirmDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissAndRefresh extends Lambda implements Function0 {
    public final OrderListDialog dialog;

    public DismissAndRefresh(OrderListDialog orderListDialog) {
        super(0);
        this.dialog = orderListDialog;
    }

    @Override
    public final Object invoke() {
        ConfirmDialog confirmDialog = this.dialog.commonDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            this.dialog.loadOrders();
            return Unit.INSTANCE;
        }
        // Reached only when commonDialog was never assigned; the call then throws an
        // uninitialized-property exception, and no dismiss or reload happens.
        Intrinsics.throwUninitializedPropertyAccessException("commonDialog");
        throw null;
    }
}
