@file:JvmName("ViewKtx")

package app.ui2

import android.view.View

/*
 * Kotlin call forms of the view helpers in ViewExtensionsKt: as extensions (view.setVisible(true))
 * and as plain functions (setVisible(view, true)).
 */

fun View.setVisible(visible: Boolean) = ViewExtensionsKt.setVisible(this, visible)

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = ViewExtensionsKt.setVisible(view, visible)

fun View.setDebouncedClickListener(listener: (View) -> Unit) = ViewExtensionsKt.setDebouncedClickListener(this, listener)

fun View.ensureViewId(): Int = ViewExtensionsKt.ensureViewId(this)

@JvmName("ensureViewIdOf")
fun ensureViewId(view: View): Int = ViewExtensionsKt.ensureViewId(view)
