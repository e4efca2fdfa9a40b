/*
 * Item decoration that puts a left inset before every item after the first.
 */
package app.home.adapter2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import e5.DensityUtils;

public final class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call sets rect to zero, so the first item ends up with no offset at all.
        super.getItemOffsets(rect, view, recyclerView, state);
        // Every item except the first gets a gap on its left side.
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            // The gap is DensityUtils.dp2px(10.0f). A view whose position is -1 also gets it,
            // since only position 0 is excluded.
            rect.left = DensityUtils.dp2px(10.0f);
        }
    }
}
