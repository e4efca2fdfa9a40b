package com.star.cosmo.room.ui.roombase

// No action is taken for this progress float screen result.
object ProgressFloatScreenCallbackOne:(String) -> Unit{
    /**
     * The string argument is ignored, so any value, including empty, changes nothing.
     */
    override fun invoke(it: String) {
    }
}
