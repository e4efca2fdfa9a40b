/*
 * Answers the two buttons of a confirm dialog raised for one order. The positive button launches
 * ConfirmOrderCoroutine in the list dialog's lifecycle scope with the order's id and a
 * DismissAndRefresh callback; the negative button dismisses the list dialog.
 */
package app.room.order;

import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.bean.OrderListBean;

import app.dialog2.ConfirmDialog;

import kotlinx.coroutines.BuildersKt;

public final class OrderConfirmListener implements ConfirmDialog.ConfirmListener {
    public final OrderListBean.Order order;
    public final OrderListDialog dialog;

    public OrderConfirmListener(OrderListBean.Order order, OrderListDialog orderListDialog) {
        this.order = order;
        this.dialog = orderListDialog;
    }

    @Override // app.dialog2.ConfirmDialog.ConfirmListener
    public final void negativeClick() {
        // Dismisses the whole order list sheet, not only the confirm dialog.
        this.dialog.dismiss();
    }

    @Override // app.dialog2.ConfirmDialog.ConfirmListener
    public final void positiveClick() {
        // The id is read when the button is pressed, from the order captured at construction.
        String order_id = this.order.getOrder_id();
        OrderListDialog orderListDialog = this.dialog;
        DismissAndRefresh dismissAndRefresh = new DismissAndRefresh(orderListDialog);
        orderListDialog.getClass();
        // The DismissAndRefresh callback is handed to the coroutine, and the lifecycle scope
        // cancels the work if the list dialog is destroyed first.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(orderListDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmOrderCoroutine(orderListDialog, order_id, dismissAndRefresh, null));
    }
}
