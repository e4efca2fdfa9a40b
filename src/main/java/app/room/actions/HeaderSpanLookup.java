package app.room.actions;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Needs a grid of at least two spans. With spanCount 1, GridLayoutManager rejects the span of 2
 * for item 0.
 */
public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {

    // The first item spans two columns, all others one.
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
