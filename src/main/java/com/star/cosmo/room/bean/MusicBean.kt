/*
 * is_ended defaults to true, so a response without it is read as the last page.
 */
package com.star.cosmo.room.bean

/** v1/room/getMusicList: the room's music. */
data class MusicBean(
    val list: List<Music> = emptyList(),
    val is_ended: Boolean = true
) {
    data class Music(
        val id: Int = 0,
        val music_name: String = "",
        val music_singer: String = "",
        val music_path: String = "",
        val size: Long = 0
    )
}
