/*
 * Animates a view's translationX through three sequential steps, all packed at construction into
 * one AnimatorSet: a bouncing slide in from the right, a 5000 ms hold, and a 400 ms linear slide
 * off past the left edge. startAnimation and endAnimation act on that set. The class is the set's
 * own listener and forwards only the set's start and end to the optional callback.
 */
package com.star.cosmo.room.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class TopHorizontalMoveAnimation(
    private val targetView: View,
    private val callback: AnimationCallback?
) : Animator.AnimatorListener {

    interface AnimationCallback {
        fun onAnimationEnd()
        fun onAnimationStart()
    }

    /**
     * Created in the property initializer, so the view's width must already be measured when this
     * object is built; a width of 0 would make the hold position 0.
     */
    private val animatorSet: AnimatorSet = createAnimation(targetView)

    private fun createAnimation(targetView: View): AnimatorSet {
        val screenWidth = targetView.resources.displayMetrics.widthPixels

        // Slide in from the right edge with a bounce
        val sequence1 = ObjectAnimator.ofFloat(
            targetView,
            "translationX",
            screenWidth.toFloat(),
            -targetView.width.toFloat()
        ).apply {
            duration = 1500
            interpolator = BounceInterpolator(0.1, 15.0)
        }
        // Hold in place
        val sequence2=ObjectAnimator.ofFloat(
            targetView,
            "translationX",
            -targetView.width.toFloat(),
            -targetView.width.toFloat()
        ).apply {
            // With screenWidth 1080 and a 300 px view the steps run from 1080 to -300, stay at
            // -300, then go to -1380, for 6900 ms in total.
            duration = 5000
        }
        // Slide out past the left edge
        val sequence3 = ObjectAnimator.ofFloat(
            targetView,
            "translationX",
            -targetView.width.toFloat(),
            -screenWidth.toFloat() - targetView.width.toFloat()
        ).apply {
            duration = 400
            interpolator = LinearInterpolator()
        }

        return AnimatorSet().apply {
            playSequentially(sequence1, sequence2, sequence3)
            addListener(this@TopHorizontalMoveAnimation)
        }
    }

    fun startAnimation() {
        animatorSet.start()
    }

    fun endAnimation() {
        animatorSet.end()
    }

    override fun onAnimationStart(animation: Animator) {
        callback?.onAnimationStart()
    }

    override fun onAnimationEnd(animation: Animator) {
        callback?.onAnimationEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
