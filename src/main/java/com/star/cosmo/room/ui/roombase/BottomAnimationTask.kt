/*
 * A string callback whose invoke does nothing with its argument.
 */
package com.star.cosmo.room.ui.roombase

private object BottomAnimationTask : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
