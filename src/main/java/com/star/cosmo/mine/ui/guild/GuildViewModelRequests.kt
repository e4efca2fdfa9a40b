package com.star.cosmo.mine.ui.guild

import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

/*
 * The requests of the guild screens' GuildViewModel: each posts its data on success, or the server's
 * message (or "网络异常") to the String holder beside it.
 */

private fun <T, R> GuildViewModel.load(
    source: suspend () -> Flow<BaseResponse<T>>,
    map: (T?) -> R?,
    successful: androidx.lifecycle.MutableLiveData<R>,
    failure: androidx.lifecycle.MutableLiveData<String>,
) {
    viewModelScope.launch {
        source().catch { failure.value = "网络异常" }.collect {
            if (it.code == 200) successful.value = map(it.data) else failure.value = it.msg
        }
    }
}

/** The open applications to my guild, 20 a page. */
fun GuildViewModel.fetchApplyList(guildId: Int, page: Int) = load(
    { repository.fetchApplyList(JSONObject().put("guild_id", guildId).put("page", page).put("per", 20)) },
    { it }, applyGuildList, applyMessage,
)

/** The applications page (ApplyListFragment) reads the list, the handling and their messages under these names. */
val GuildViewModel.fetchApplyListSuccessful get() = applyGuildList
val GuildViewModel.fetchApplyListFailure get() = applyMessage
val GuildViewModel.updateApplyGuildStatusSuccessful get() = approveResult
val GuildViewModel.updateApplyGuildStatusFailure get() = approveMessage

/** The guild's notices, 20 a page (MessageFeedbackFragment reads them under the two names below). */
fun GuildViewModel.fetchGuildNotice(guildId: Int, page: Int) = load(
    { repository.fetchGuildNotice(JSONObject().put("guild_id", guildId).put("page", page).put("per", 20)) },
    { it }, feedbackList, feedbackMessage,
)
val GuildViewModel.fetchGuildFeedbackSuccessful get() = feedbackList
val GuildViewModel.fetchGuildNoticeFailure get() = feedbackMessage

/** Agrees to (status 1) or refuses (status 2) an application. */
fun GuildViewModel.updateApplyGuildStatus(guildId: Int, id: Int, status: Int) = load(
    { repository.updateApplyGuildStatus(JSONObject().put("guild_id", guildId).put("id", id).put("status", status)) },
    { Empty() }, approveResult, approveMessage,
)

/** My guild and my role in it. */
fun GuildViewModel.fetchMyGuildInfo() =
    load({ repository.fetchMyGuildInfo(JSONObject()) }, { it }, myGuild, myGuildMessage)

/** The mine tab's guild entry reads my guild and its message under these names. */
@Suppress("UNUSED_PARAMETER")
fun GuildViewModel.fetchMyGuildInfo(guildId: String) = fetchMyGuildInfo()
val GuildViewModel.fetchMyGuildItemSuccessful get() = myGuild
val GuildViewModel.fetchMyGuildItemFailure get() = myGuildMessage

/** My guild, posted to [callback]. */
fun GuildViewModel.fetchMyGuildInfo(callback: LiveRequestCallback<MyGuildItem>) {
    viewModelScope.launch {
        repository.fetchMyGuildInfo(JSONObject()).catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }
}

/** Leaves my guild. */
fun GuildViewModel.forceQuitGuild() =
    load({ repository.forceQuitGuild(JSONObject()) }, { it }, quitResult, quitMessage)

/** Applies to found a guild (ApplyCreateGuildActivity). */
fun GuildViewModel.applyCreateGuild(param: ApplyGuildParam) =
    load({ repository.applyCreateGuild(param) }, { Empty() }, createResult, createMessage)

/** Applies to join the guild [guildId], posted to [callback]. */
fun GuildViewModel.applyJoinGuild(guildId: Int, callback: LiveRequestCallback<Empty>) {
    viewModelScope.launch {
        repository.applyJoinGuild(JSONObject().put("guild_id", guildId)).catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/**
 * The guild's statistics of a period (type: 1 today, 2 yesterday, 3 this week, 4 last week, 5 this
 * month; start and end in seconds when not -1).
 */
fun GuildViewModel.fetchGuildStatistics(guildId: Int, type: Int, startTime: Long, endTime: Long) = load(
    { repository.fetchGuildStatistics(JSONObject().put("guild_id", guildId).put("type", type).put("start_time", startTime).put("end_time", endTime)) },
    { it }, statistics, statisticsMessage,
)
val GuildViewModel.fetchGuildStatisticsSuccessful get() = statistics
val GuildViewModel.fetchGuildStatisticsFailure get() = statisticsMessage

/** A page of the guild square into guildEntity (a failed page posts nothing; the square has no message holder). */
suspend fun GuildViewModel.loadSquareGuilds(param: com.star.cosmo.mine.bean.SquareGuildListParam) {
    repository.fetchGuildSquareList(param).catch { }.collect {
        if (it.code == 200) guildEntity.value = it.data
    }
}

/** My guild's members, 2000 a page (MyGuildActivity reads the list, and the message under memberMessage). */
suspend fun GuildViewModel.loadGuildMembers(guildId: Int) {
    repository.fetchGuildMember(JSONObject().put("guild_id", guildId).put("per", 2000))
        .catch { memberMessage.value = "网络异常" }
        .collect { if (it.code == 200) memberData.value = it.data else memberMessage.value = it.msg }
}

/** A manager removes a member from the guild: kickResult, or the message in kickMessage. */
fun GuildViewModel.removeGuildMember(userId: Int) =
    load({ repository.removeGuildMember(JSONObject().put("user_id", userId)) }, { Empty() }, kickResult, kickMessage)

/** A manager allows (1) or forbids (0) a member's private chat: noticeResult, or the message in noticeMessage. */
suspend fun GuildViewModel.permitGuildUserChat(guildId: Int, userId: Int, status: Int) {
    repository.permitGuildUserChat(JSONObject().put("guild_id", guildId).put("user_id", userId).put("status", status))
        .catch { noticeMessage.value = "网络异常" }
        .collect { if (it.code == 200) noticeResult.value = Empty() else noticeMessage.value = it.msg }
}

/** The room categories a member's room may take (my guild's room-type dialog), to the callback. */
fun GuildViewModel.getRoomCategory(callback: LiveRequestCallback<com.star.cosmo.mine.bean.RoomTypeWrapper>) {
    viewModelScope.launch {
        repository.getRoomCategory(JSONObject().put("type", 2)).catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }
}
