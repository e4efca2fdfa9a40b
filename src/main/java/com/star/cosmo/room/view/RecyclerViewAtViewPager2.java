/*
 * A RecyclerView that decides during each gesture whether its parent may intercept touches, so it
 * can scroll inside a paging parent. On down it blocks interception. On each move it compares
 * horizontal and vertical travel from the down point, and it keeps blocking only while it can
 * still scroll in the dominant direction. Up or cancel lets the parent intercept again.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Set on ACTION_DOWN. Every ACTION_MOVE measures from this point, not from the previous move.
     */
    private int startX, startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //请求父容器ViewPager不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // A tie, including no movement at all, falls to the vertical branch.
                if (disX > disY) {
                    // startX - endX is positive when the finger moves left. For example, down at
                    // x=300 and moved to x=200 gives 100, so the parent stays blocked only if the
                    // list can still scroll toward its end.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The requests above only change parent interception. The event itself still goes through
        // normal RecyclerView dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
