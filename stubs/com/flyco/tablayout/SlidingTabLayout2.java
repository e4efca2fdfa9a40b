/*
 * Stand-in for SlidingTabLayout2 (com.flyco.tablayout), the ViewPager2 tab strip of FlycoTabLayout's
 * later releases; the one served release (3.0.0) has only the ViewPager form, SlidingTabLayout: a row
 * of titled tabs over a ViewPager2, the current page's tab selected; a tap on a tab shows its page.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.List;

/**
 * Puts one TextView per title in a horizontal row; a tap on a tab moves the ViewPager2, and each
 * page change reselects the matching tab.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ViewPager2 viewPager;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(ViewPager2 vp, String[] titles) {
        setViewPager(vp, Arrays.asList(titles));
    }

    public void setViewPager(ViewPager2 vp, List<String> titles) {
        viewPager = vp;
        tabs.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabs.addView(tab);
        }
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            // The colours are fixed at white and gray and no indicator is drawn, whereas the
            // library draws an indicator and takes its colours from layout attributes.
            tab.setTextColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
