/*
 * Item offsets for the first eight cells of the gift grid, which is laid out as two rows of four.
 * Each cell's left offset is shifted by a fraction of the gap between the column width (screen
 * width minus dp(30), divided by 4) and the dp(64) item width, so that the items line up across
 * the row.
 */
package app.room;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import e5.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

public final class GiftGridItemDecoration extends RecyclerView.ItemDecoration {
    public GiftGridItemDecoration() {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int itemWidth = DensityUtils.dp(64.0f);
        int spanCount = 4;
        int screenWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp(30f);
        // Example: if the screen is 1080 wide, dp(30) is 90 and dp(64) is 192, then widthOffset is
        // 990 / 4 = 247 and the gap is 55.
        int widthOffset = screenWidth / spanCount;
        if (position == 0) {
            outRect.left = 0;
            outRect.right = 0;
        }
        if (position == 1) {
            // The unary minus is applied before the division, so a gap of 55 gives -55 / 2 = -27,
            // which moves the second column left.
            outRect.left = -(widthOffset - itemWidth) / 2;
            outRect.right = 1;
        }
        if (position == 2) {
            // With a gap of 55, the third column gets 55 + 27 = 82, and the fourth column (below)
            // gets 55.
            outRect.left = (widthOffset - itemWidth) + (widthOffset - itemWidth) / 2;
        }
        if (position == 3) {
            outRect.left = widthOffset - itemWidth;
        }
        // Positions 4 to 7 repeat the left offsets of positions 0 to 3 for the second row.
        // Positions above 7 get no offset from this decoration.
        if (position == 4) {
            outRect.left = 0;
        }
        if (position == 5) {
            outRect.left = -(widthOffset - itemWidth) / 2;
        }
        if (position == 6) {
            outRect.left = (widthOffset - itemWidth) + (widthOffset - itemWidth) / 2;
        }
        if (position == 7) {
            outRect.left = widthOffset - itemWidth;
        }
    }
}
