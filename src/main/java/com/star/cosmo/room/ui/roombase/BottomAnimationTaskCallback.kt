/*
 * A no-op string callback: invoking it ignores the argument and does nothing.
 */
package com.star.cosmo.room.ui.roombase

object BottomAnimationTaskCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
