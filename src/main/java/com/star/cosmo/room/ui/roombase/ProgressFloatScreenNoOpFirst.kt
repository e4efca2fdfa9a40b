/*
 * Takes a string and does nothing, filling a slot that needs a (String) -> Unit.
 */
package com.star.cosmo.room.ui.roombase

internal object ProgressFloatScreenNoOpFirst : (String) -> Unit {

    override operator fun invoke(it: String) {
        // no op
    }

}
