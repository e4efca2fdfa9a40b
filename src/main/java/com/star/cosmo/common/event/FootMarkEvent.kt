package com.star.cosmo.common.event

/**
 * A visited room for the footmark list; with delete set, the room is taken out of it instead.
 */
class FootMarkEvent(
    val id: Int,
    val name: String?,
    val coverUrl: String?,
    delete: Boolean = false
) {
    val deleteObj: Boolean = delete
}
