package com.star.cosmo.room.ui.roombase

/**
 * Callback that takes a string and does nothing with it.
 */
object PaipaiBottomAnimationNoOp : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
