/*
 * Item offsets that arrange the first seven seats by individual left shifts based on the screen
 * width, the seat's measured width and a dp(15) margin. Paired negative-top and positive-bottom
 * offsets lift a seat up without changing its total height.
 */
package app.room;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import e5.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

public final class SeatSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;

    public SeatSpacingDecoration() {
        spanCount = 2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // The first seat is pushed right until its right edge sits dp(15) from the screen edge,
        // because the left offset is the screen width minus the seat width minus the margin.
        if (position == 0) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int leftMargin = screenWidth - DensityUtils.viewWidth(view) - DensityUtils.dp(15f);
            outRect.left = leftMargin;
        }

        if (position == 1) {
            int leftMargin = DensityUtils.dp(15f) + DensityUtils.viewWidth(view);
            outRect.left = leftMargin;
            // A top of -30 with a bottom of +30 raises the seat by 30 pixels while its total slot
            // height stays the same. Positions 3 and 4 use 60 and positions 5 and 6 use 80, so
            // later rows are raised further.
            outRect.top = -30;
            outRect.bottom = 30;
        }

        if (position == 2) {
            int halfScreen = ScreenUtils.getScreenWidth()/2;

            int twoSeats = 2 * DensityUtils.viewWidth(view);
            int margin = DensityUtils.dp(15f);
            // Example: with a screen width of 1080, a seat width of 200 and a margin of 45, the
            // left offset is 540 - 400 - 45 = 95.
            outRect.left = halfScreen - twoSeats - margin;

            outRect.top = -30;
            outRect.bottom = 30;
        }

        if (position == 3) {
            int seatWidth = DensityUtils.viewWidth(view);
            // seatWidth - seatWidth / 2 rounds half the width up, e.g. 201 gives 101.
            outRect.left = seatWidth - seatWidth / 2;

            outRect.top = -60;
            outRect.bottom = 60;
        }

        if (position == 4) {
            int seatWidth = DensityUtils.viewWidth(view);
            int halfSeat = seatWidth / 2;
            // Example: with a screen width of 1080 and a seat width of 200, the left offset is 540
            // - 200 - 100 = 240.
            outRect.left = ScreenUtils.getScreenWidth()/2 - seatWidth - halfSeat;

            outRect.top = -60;
            outRect.bottom = 60;
        }

        // Positions 5 and 6 reuse the left offsets of positions 1 and 2 but are raised by 80.
        // Positions from 7 on get no offset from this decoration.
        if (position == 5) {
            int margin = DensityUtils.dp(15f);
            outRect.left = margin + DensityUtils.viewWidth(view);

            outRect.top = -80;
            outRect.bottom = 80;
        }
        if (position == 6) {
            int halfScreen = ScreenUtils.getScreenWidth()/2;

            int twoSeats = 2 * DensityUtils.viewWidth(view);
            int margin = DensityUtils.dp(15f);

            outRect.left = halfScreen - twoSeats - margin;

            outRect.top = -80;
            outRect.bottom = 80;
        }

    }
}
