/*
 * Click handler for the close button on a picked image. It removes that item from
 * PickImageAdapter, then re-enables the publish buttons on the adapter's activity.
 */
package app.square.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClosePickImageListener extends Lambda implements Function1 {
    public final PickImageAdapter pickAdapter;
    public final BaseViewHolder holder;

    public ClosePickImageListener(PickImageAdapter pickAdapter, BaseViewHolder holder) {
        super(1);
        this.pickAdapter = pickAdapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // The position is read when the click happens, not when the row was bound, so earlier
        // removals do not leave it stale.
        pickAdapter.removeAt(holder.getAbsoluteAdapterPosition());
        PublishPosterActivity activity = pickAdapter.activity;
        // activity must be assigned before any close click; if it is null, an
        // uninitialized-property exception is thrown.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        activity.enablePublishButtons();
        return Unit.INSTANCE;
    }
}
