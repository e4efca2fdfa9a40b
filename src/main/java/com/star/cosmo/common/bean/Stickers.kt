package com.star.cosmo.common.bean

/**
 * The sticker set of the chat input: a list of stickers.
 */
class Stickers : ArrayList<Stickers.Sticker>() {
    data class Sticker(
        val id: Int,
        val name: String?,
        val url: String?
    )
}
