/*
 * Floating window shown over one activity: with() starts a builder, the setters fill in the layout
 * params and the content, and show() adds the content to the activity's window manager and hooks
 * up dragging. Each shown window stays in a static list until recycle removes it, which is how
 * recycleAll can close all of them.
 */
package com.star.cosmo.common.view.floatview

import android.app.Activity
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager
import com.star.cosmo.common.view.floatview.draggable.SpringDraggable

/**
 * A small window floating over an activity (the minimised room): its content, position, animation,
 * drag behaviour and click handlers. recycleAll closes every open one.
 */
class EasyWindow private constructor(private val activity: Activity) {

    fun interface OnClickListener<V : View> {
        fun onClick(window: EasyWindow, view: V)
    }

    private val windowManager = activity.windowManager
    /**
     * Not focusable, so keys and input stay with the activity underneath; the no-limits flag lets
     * the window reach past the screen edges.
     */
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    )
    private var contentView: View? = null
    private var draggable: SpringDraggable? = null

    fun setContentView(view: View) = apply { contentView = view }

    fun setAnimStyle(style: Int) = apply { params.windowAnimations = style }

    fun setGravity(gravity: Int) = apply { params.gravity = gravity }

    fun setYOffset(y: Int) = apply { params.y = y }

    fun setDraggable(draggable: SpringDraggable) = apply { this.draggable = draggable }

    /**
     * Looks the view up in the current content, so it must be called after setContentView; before
     * that it does nothing.
     */
    fun <V : View> setOnClickListener(id: Int, listener: OnClickListener<V>) = apply {
        contentView?.findViewById<V>(id)?.setOnClickListener { listener.onClick(this, it as V) }
    }

    fun show() {
        val view = contentView ?: return
        // Adding a view that is already attached would throw, so a second show only attaches
        // dragging again.
        if (view.parent == null) {
            windowManager.addView(view, params)
            windows.add(this)
        }
        draggable?.attach(view, params, windowManager)
    }

    fun recycle() {
        contentView?.let { if (it.parent != null) windowManager.removeViewImmediate(it) }
        windows.remove(this)
    }

    companion object {
        private val windows = mutableListOf<EasyWindow>()

        @JvmStatic
        fun with(activity: Activity) = EasyWindow(activity)

        @JvmStatic
        fun recycleAll() {
            // Iterates over a copy, because recycle removes each window from the list.
            windows.toList().forEach { it.recycle() }
        }
    }
}
