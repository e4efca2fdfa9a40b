/*
 * A load-more handler shared by two screens; kind is chosen at construction, and owner is cast to
 * the matching type. Both branches advance the owner's page counter before fetching, so each fetch
 * asks for the page after the last one loaded.
 */
package app.room.order;

import androidx.viewbinding.ViewBindings;

import com.star.cosmo.wallet.ui.BillActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ReloadListener implements OnLoadMoreListener {
    /**
     * Decides how owner is cast; if kind and owner's type do not match, the cast fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ReloadListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    // kind 0 loads the next page of room orders, any other kind the next page of bills
    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                OrderListDialog dialog = (OrderListDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // For example, page 1 becomes 2, and LoadOrdersCoroutine then fetches the second
                // page for the same room.
                dialog.page++;
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadOrdersCoroutine(dialog, dialog.room.getRoom_id(), null));
                return;
            default:
                BillActivity activity = (BillActivity) obj;
                int classInit = BillActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same increment-then-fetch order as the order branch, using the activity's own
                // loader.
                activity.page++;
                activity.loadBills();
                return;
        }
    }
}
