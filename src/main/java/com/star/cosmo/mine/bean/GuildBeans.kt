package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/*
 * Beans of GuildApiService, with the fields their callers pass or read.
 */

/** Body of v1/guild/listGuildSquare: {"keywod": search, "page": page, "per": rows a page}. */
data class SquareGuildListParam @JvmOverloads constructor(
    val page: Int = 1,
    val per: Int = 20,
    val keywod: String = "",
)

/** Body of v1/guild/applyCreateGuild. */
data class ApplyGuildParam(
    val phone: String = "",
    @SerializedName("guild_name") val guildName: String = "",
    @SerializedName("host_sum") val hostSum: Int = 0,
    val remark: String = "",
)

/** One page of the guild square. */
data class GuildEntity(val list: List<GuildItem>? = null)

/** One page of a guild list (applications, notices). */
data class GuildDataEntity<T>(val list: List<T>? = null)

/** A user's application to a guild (type 0 to join, else to leave), with the applicant as the list shows them. */
data class ApplyGuildItem(
    val id: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("guild_id") val guildId: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    @SerializedName("user_number") val userNumber: String? = null,
    /** Seconds. */
    @SerializedName("create_time") val createTime: Long = 0,
)

/**
 * One notice of a guild: who, and what (type 1 applied to join, 2 joined, 3 applied to leave, 4 left, 5 was made
 * to leave), when (seconds).
 */
data class GuildFeedback(
    val id: Int = 0,
    val content: String? = null,
    val type: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    @SerializedName("user_number") val userNumber: String? = null,
    @SerializedName("create_time") val createTime: Long = 0,
)

/** One page of a guild's members, and how many there are. */
data class GuildMemberData(val list: List<GuildMemberInfo>? = null, @SerializedName("total") val count: Int = 0)

/**
 * A member of a guild as the member lists show them; role 1 is the owner. permitPrivateChat 1: the member may
 * chat privately (updateChat switches it, 1 and 0); roomId: the member's room, whose category a manager changes.
 */
data class GuildMemberInfo(
    @SerializedName("user_id") val userId: Int = 0,
    val role: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    @SerializedName("user_number") val userNumber: String? = null,
    /** Seconds. */
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("permit_private_chat") var permitPrivateChat: Int = 1,
    @SerializedName("room_id") val roomId: Int = 0,
) {
    fun updateChat() {
        permitPrivateChat = if (permitPrivateChat == 1) 0 else 1
    }
}

/** A guild's statistics over a period: its totals, each member's income and each room type's. */
data class GuildStatistics(
    @SerializedName("guild_id") val guildId: Int = 0,
    @SerializedName("member_num") val memberNum: Int = 0,
    val guild: com.star.cosmo.common.bean.Guild? = null,
    val list: List<GuildUserInfo>? = null,
    val rooms: List<InComeRoom>? = null,
)

/** A member's income in the guild's statistics. */
data class GuildUserInfo(
    @SerializedName("user_id") val userId: Int = 0,
    val nickname: String? = null,
    @SerializedName("user_number") val userNumber: Int = 0,
    val avatar: String? = null,
    val total: Long = 0,
)

/** The income of the guild's rooms of one type. */
data class InComeRoom(
    @SerializedName("type_name") val typeName: String? = null,
    val total: Long = 0,
)

/** The fee of a forced exit: rate percent of the income of the last days, at least min. */
data class ForceExitGuildFeeData(
    val fee: Long = 0,
    val total: Long = 0,
    val days: Int = 0,
    val rate: Int = 0,
    val min: Int = 0,
)

/** The room types a room may take. */
data class RoomTypeWrapper(val list: List<RoomType>? = null)

data class RoomType(
    val id: Int = 0,
    val name: String? = null,
)
