/*
 * Animates a view sliding in from, or out to, one edge of its parent using translation only.
 * captureStartPosition records the view's resting translation in startX/startY and moves the view
 * just past the chosen edge. slideIn animates back to that recorded translation, and slideOut
 * animates from wherever the view is to just past the edge and hands completion to an
 * ApplyLoadMoreListener. captureStartPosition must run first, or startX and startY are still 0 and
 * slideIn animates to translation 0.
 */
package app.animation;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import arrays.IntArrays;
import interpolator.EasingInterpolator;

/**
 * 滑动过渡效果
 * In：View从一个方向入
 * Out：View从一个方向退出
 */
public final class SlideTransition extends ApplyRefreshListener {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    // Direction values: 9 = left, 10 = right, 11 = top, 12 = bottom.
    @Override
    public final void slideOut() {
        if (cancelled) return;
        ViewPropertyAnimator animator = null;
        switch (IntArrays.ordinal(direction)) {
            case 9:
                // Translation is absolute here: for a view with left 100 and right 300, endX is
                // -300, which puts its right edge at 0, just past the parent's left edge.
                endX = -target.getRight();
                animator = target.animate().translationX(endX);
                break;
            case 10:
                // With a parent 1080 wide and a left of 100, endX is 980, so the view's left edge
                // lands on the parent's right edge.
                endX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                animator = target.animate().translationX(endX);
                break;
            case 11:
                endY = -target.getBottom();
                animator = target.animate().translationY(endY);
                break;
            case 12:
                endY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                animator = target.animate().translationY(endY);
                break;
        }

        // A direction outside 9 to 12 leaves animator null, so nothing moves and the listener
        // never runs.
        if (animator != null) {
            // The exit takes 80% of duration, so 300 becomes 240 ms; withLayer renders the view
            // into a hardware layer while it moves.
            animator.setInterpolator(new EasingInterpolator())
                    .setDuration((long) (duration * 0.8))
                    .withLayer()
                    .setListener(new ApplyLoadMoreListener(this))
                    .start();
        }
    }

    @Override
    public final void slideIn() {
        ViewPropertyAnimator animator = null;
        switch (IntArrays.ordinal(direction)) {
            case 9:
            case 10:
                animator = target.animate().translationX(startX);
                break;
            case 11:
            case 12:
                animator = target.animate().translationY(startY);
                break;
        }
        if (animator != null) {
            animator.setInterpolator(new EasingInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }
        Log.e("part", "start: " + target.getTranslationY() + "  endy: " + startY);
    }

    @Override
    public final void captureStartPosition() {
        if (!captured) {
            startX = target.getTranslationX();
            startY = target.getTranslationY();
            switch (IntArrays.ordinal(direction)) {
                case 9:
                    // Here the offset is added to the current translation, so a view already
                    // shifted by 20 ends at 20 minus its right.
                    target.setTranslationX(target.getTranslationX() + (float) (-target.getRight()));
                    break;
                case 10:
                    target.setTranslationX(target.getTranslationX() + (float) (((View) target.getParent()).getMeasuredWidth() - target.getLeft()));
                    break;
                case 11:
                    target.setTranslationY(target.getTranslationY() + (float) (-target.getBottom()));
                    break;
                case 12:
                    target.setTranslationY(target.getTranslationY() + (float) (((View) target.getParent()).getMeasuredHeight() - target.getTop()));
                    break;
            }
            // endX and endY keep the off-screen translation the view now sits at.
            endX = target.getTranslationX();
            endY = target.getTranslationY();
        }
    }

    /**
     * The class is final, so this protected constructor is reachable only from package
     * app.animation.
     */
    protected SlideTransition() {
        super(null, 0, 0);
    }
}
