/*
 * Singleton String callback whose invoke discards the value and does nothing.
 */
package com.star.cosmo.room.ui.roombase

internal object ProgressFloatScreenNoOp2 : Function1<String, Unit> {
    override fun invoke(it: String) { }
}
