package com.star.cosmo.message.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.message.data.bean.InterationListParam
import com.star.cosmo.message.data.bean.MessageData
import com.star.cosmo.message.data.bean.NoticeItem
import com.star.cosmo.square.data.MomentsDetails
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The message part's endpoints: interaction messages (comments, likes, follows), the unread check,
 * official notices, and the post an interaction message leads to.
 */
interface MessageApiService {

    /** 互动消息列表 */
    @POST("v1/message/interactionList")
    suspend fun fetchInteractionList(@Body param: InterationListParam): BaseResponse<List<MessageData>>

    /** 1 when the follow messages hold unread ones, else 0 */
    @POST("v1/message/checkUnread")
    suspend fun checkUnreadMessages(): BaseResponse<Int>

    /** 官方公告, {"page":n,"page_size":m} */
    @POST("v1/message/noticeList")
    suspend fun fetchNoticeList(@Body requestBody: RequestBody): BaseResponse<List<NoticeItem>>

    /** 动态详情, {"moments_id":n} */
    @POST("v1/moments/detail")
    suspend fun fetchMomentDetail(@Body requestBody: RequestBody): BaseResponse<MomentsDetails>
}
