/*
 * A no-argument callback that reloads an order list dialog from page one and returns Unit.
 */
package app.room.order;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshAction extends Lambda implements Function0 {
    public final OrderListDialog dialog;

    public RefreshAction(OrderListDialog orderListDialog) {
        super(0);
        this.dialog = orderListDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.loadOrders();
        return Unit.INSTANCE;
    }
}
