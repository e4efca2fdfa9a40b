/*
 * Wraps MessageApiService calls for the message module. Each method returns a Flow, built by
 * BaseRepository.request, that emits the single API answer. The notice and moment requests build
 * their JSON bodies here with body(), while the interaction list sends its param object as it is.
 */
package com.star.cosmo.message.data.bean

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.message.net.MessageApiService
import com.star.cosmo.square.data.MomentsDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class MessageRepository @Inject constructor() : BaseRepository() {

    /** Set by MessageRepository_MembersInjector right after construction. */
    @Inject
    lateinit var api: MessageApiService

    suspend fun fetchInteractionList(param: InterationListParam): Flow<BaseResponse<List<MessageData>>> =
        request {
            emit(api.fetchInteractionList(param))
        }

    suspend fun checkUnreadMessages(): Flow<BaseResponse<Int>> = request {
        emit(api.checkUnreadMessages())
    }

    /**
     * page and size are sent as "page" and "page_size", the same keys InterationListParam
     * serialises to.
     */
    suspend fun fetchNoticeList(page: Int, size: Int): Flow<BaseResponse<List<NoticeItem>>> = request {
        val jsonObject = JSONObject().apply {
            put("page", page)
            put("page_size", size)
        }
        emit(api.fetchNoticeList(body(jsonObject)))
    }

    suspend fun fetchMomentDetail(momentsId: Int): Flow<BaseResponse<MomentsDetails>> = request {
        val jsonObject = JSONObject()
        jsonObject.put("moments_id", momentsId)
        emit(api.fetchMomentDetail(body(jsonObject)))
    }
}
