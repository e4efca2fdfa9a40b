package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/*
 * Beans that MineApiService and the mine tab share with the guild, decoration and backpack screens
 * (guilds, decorations on sale, the gifts in my bag and the gift boxes), with the fields their
 * callers read.
 */

/** A guild as the lists show it. */
data class GuildItem(
    @SerializedName("guild_id") val guildId: Int = 0,
    @SerializedName("guild_name") val guildName: String? = null,
    @SerializedName("guild_number") val guildNumber: Int = 0,
    /** The owner's name and number, and the guild's icon, as the square's rows show them. */
    val nickname: String? = null,
    @SerializedName("user_number") val userNumber: String? = null,
    val icon: String? = null,
    /** The guild's introduction, as my guild shows it. */
    val briefing: String? = null,
)

/** The caller's own guild and role in it (v1/guild/getMyGuild); null data when in none. */
data class MyGuildItem(
    @SerializedName("guild_id") val guildId: Int = 0,
    @SerializedName("guild_name") val guildName: String = "",
    @SerializedName("guild_number") val guildNumber: Int = 0,
    val role: Int = 0,
)

/** A decoration on sale (v1/goods/index). */
data class DecorationItem(
    @SerializedName("goods_id") val id: Int = 0,
    @SerializedName("goods_name") val goodsName: String? = null,
    @SerializedName("goods_image") val goodsImage: String? = null,
    @SerializedName("goods_icon") val goodsIcon: String? = null,
    val price: Int = 0,
    @SerializedName("goods_type") val goodsType: Int = 0,
    @SerializedName("animation_path") val animationPath: String? = null,
)

/** The gifts in my bag (v1/gift/bag). */
data class GiftListBean(val gift: List<Gift> = emptyList()) {
    data class Gift(
        val gift_id: Int = 0,
        val gift_name: String? = null,
        val gift_img: String? = null,
        val bag_num: Int = 0,
    )
}

/** The boxes of a category (v1/box/getBoxConfigsByCategory). */
data class ConfigsByCategoryBean(val box_configs: List<BoxConfig>? = null) {
    data class BoxConfig(
        val id: Int = 0,
        val name: String? = null,
        val price: Int = 0,
        val background: String? = null,
        val pre_svga: String = "",
        var isSelect: Boolean = false,
    )
}
