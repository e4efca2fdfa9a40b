/*
 * Item decoration for a three-column grid. Every item gets bottom and left spacing, except the
 * first item of each row of three, which gets no left spacing.
 */
package com.star.cosmo.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.bottom = this.spacing;
        outRect.left = this.spacing;

        // The layout position modulo 3 gives the column. With spacing 8, positions 0 and 3 get
        // left 0, while positions 1, 2, 4 and 5 get left 8.
        int reversedPosition = parent.getChildLayoutPosition(view) % 3;

        // First item of every row of three gets no left spacing
        if (reversedPosition == 0) {
            outRect.left = 0;
        }
    }
}
