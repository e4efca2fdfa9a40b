/*
 * Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), a library no
 * registry here serves: a horizontally scrolling row of the adapter's tabs with its indicator drawn
 * over them. It tells the tabs when they are selected, left and entered, hands the indicator the tab
 * positions and pager moves, and scrolls the selected tab to scrollPivotX of its width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final HorizontalScrollView scrollView;
    private final FrameLayout container;
    private final LinearLayout titleContainer;
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private float scrollPivotX = 0.5f;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        container = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        container.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(this::build);
        }
        build();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        titleContainer.removeAllViews();
        if (indicator instanceof View) {
            container.removeView((View) indicator);
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(i, getContext());
            if (title instanceof View) {
                titleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            container.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selected = Math.min(selected, Math.max(count - 1, 0));
        markSelected();
    }

    private IPagerTitleView title(int index) {
        View view = titleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    private void markSelected() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (title == null) {
                continue;
            }
            if (i == selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = view.getLeft();
            data.mTop = view.getTop();
            data.mRight = view.getRight();
            data.mBottom = view.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        scrollToSelected();
    }

    private void scrollToSelected() {
        if (selected < positions.size()) {
            PositionData data = positions.get(selected);
            int center = data.mLeft + data.width() / 2;
            // A jump, made only on layout and on selection; MagicIndicator's own navigator by
            // default scrolls smoothly and follows the pager while it is dragged.
            scrollView.scrollTo((int) (center - getWidth() * scrollPivotX), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleContainer.getChildCount();
        // Each move is reported as leftToRight, with position leaving and position + 1 entering,
        // both at positionOffset; MagicIndicator's own navigator works out the swipe direction and
        // passes false when the pager moves back.
        IPagerTitleView leaving = title(position);
        IPagerTitleView entering = title(position + 1);
        if (leaving != null) {
            leaving.onLeave(position, count, positionOffset, true);
        }
        if (entering != null) {
            entering.onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        markSelected();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
