/*
 * Singleton String callback that ignores its argument and does nothing.
 */
package com.star.cosmo.room.ui.roombase

internal object EnterRoomAnimEventHandler : Function1<String, Unit> {
    override fun invoke(it: String) { }
}
