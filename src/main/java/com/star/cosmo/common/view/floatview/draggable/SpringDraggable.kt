/*
 * Turns touches on a floating window's view into changes to its layout params: a drag past a small
 * threshold moves the window, a release after a drag sets its horizontal position when orientation
 * is 0, and a touch without a drag counts as a click.
 */
package com.star.cosmo.common.view.floatview.draggable

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Lets a floating window be dragged; on release it springs back to the nearest side edge.
 * orientation 0 means left or right.
 */
class SpringDraggable(private val orientation: Int) {

    @SuppressLint("ClickableViewAccessibility")
    fun attach(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager) {
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        var moved = false
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY
                    startX = params.x; startY = params.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // The offsets grow as the finger moves left and up, so the window follows the
                    // finger when its gravity anchors it to the right and bottom edges.
                    val dx = (downX - event.rawX).toInt()
                    val dy = (downY - event.rawY).toInt()
                    // Moves of 10 pixels or less on both axes don't start a drag, so a shaky tap
                    // still counts as a click.
                    if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true
                        params.x = startX + dx
                        params.y = startY + dy
                        windowManager.updateViewLayout(v, params)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (moved && orientation == 0) {
                        val width = v.resources.displayMetrics.widthPixels
                        params.x = if (event.rawX < width / 2) width - v.width else 0
                        windowManager.updateViewLayout(v, params)
                    }
                    if (!moved) v.performClick()
                }
            }
            // Every event is consumed, so the view's own click listener fires only through
            // performClick above.
            true
        }
    }
}
