/*
 * Wraps a PopupMenu anchored to the given view. It inflates the shared popup_menu resource once,
 * at construction, and forwards item clicks to whichever listener setOnMenuItemClickListener
 * registered last.
 */
package com.star.cosmo.mine.ui.popup

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import com.star.cosmo.common.R

class MyPopupMenu(context: Context, anchorView: View) {
    private var mMenuItemClickListener: PopupMenu.OnMenuItemClickListener? = null
    private val popupMenu: PopupMenu = PopupMenu(context, anchorView)

    init {
        popupMenu.inflate(R.menu.popup_menu)
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            if (mMenuItemClickListener != null) {
                return@OnMenuItemClickListener mMenuItemClickListener!!.onMenuItemClick(item)
            }
            // With no listener registered, the click is reported as not handled.
            false
        })
    }

    fun setOnMenuItemClickListener(listener: PopupMenu.OnMenuItemClickListener) {
        mMenuItemClickListener = listener
    }

    fun show() {
        popupMenu.show()
    }
}
