package com.star.cosmo.room.ui.roombase

/**
 * Callback that takes a string and does nothing with it.
 */
object PaipaiEnterRoomAnimNoOp : (String) -> Unit {
    override fun invoke(it1: String) {

    }
}
