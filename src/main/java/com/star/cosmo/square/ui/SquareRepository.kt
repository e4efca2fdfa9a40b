/*
 * Turns the square feature's server calls into Flows of BaseResponse that callers collect. Each
 * method hands the inherited request helper a block, and that block makes one SquareApiService
 * call and emits its response. Calls that take typed parameter objects pass them straight to the
 * service. The delete and blacklist calls instead build a JSONObject from plain ids and convert it
 * with the inherited body helper. The injected service is the only state, and every method shares
 * it.
 */
package com.star.cosmo.square.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.net.SquareApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class SquareRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled by field injection after construction, so calling any method or the api getter before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: SquareApiService

    /** The task bodies of app.square read the service under this name. */
    val api: SquareApiService
        get() = mApi

    /**
     * The service call runs inside the block given to request, so when it runs and how failures
     * surface depend on that helper.
     */
    suspend fun postMoment(publishMoment: PublishMoment): Flow<BaseResponse<Empty>> = request {
        emit(mApi.postMoments(publishMoment))
    }

    suspend fun getMomentList(momentListParam: MomentListParam): Flow<BaseResponse<MomentsData>> =
        request {
            emit(mApi.fetchMomentList(momentListParam))
        }

    suspend fun getAttentionList(momentListParam: MomentListParam): Flow<BaseResponse<MomentsData>> =
        request {
            emit(mApi.fetchAttentionList(momentListParam))
        }

    suspend fun requestThumbsup(thumbsupParam: ThumbsupParam): Flow<BaseResponse<Empty?>> =
        request {
            emit(mApi.requestThumbsup(thumbsupParam))
        }

    suspend fun publishComment(publishCommentParam: PublishCommentParam): Flow<BaseResponse<Empty?>> =
        request {
            emit(mApi.publishComment(publishCommentParam))
        }

    suspend fun fetchCommentList(commentParam: CommentListParam): Flow<BaseResponse<CommentListData?>> =
        request {
            emit(mApi.fetchCommentList(commentParam))
        }

    suspend fun fetchBannerList(): Flow<BaseResponse<BannerList>> =
        request {
            emit(mApi.fetchBannerList())
        }

    suspend fun addCommentLike(commentParam: CommentLikeParam): Flow<BaseResponse<Empty?>> =
        request {
            emit(mApi.addCommentLike(commentParam))
        }

    suspend fun addAttention(commentParam: AddAttentionParam): Flow<BaseResponse<Empty?>> =
        request {
            emit(mApi.addAttention(commentParam))
        }

    /**
     * The id is the only field in the JSON body, so momentId 7 sends {"moments_id":7}.
     */
    suspend fun deleteMoment(momentId: Int): Flow<BaseResponse<Empty?>> {
        return request {
            val jsonObject = JSONObject()
            jsonObject.put("moments_id", momentId)
            emit(mApi.deleteMoment(body(jsonObject)))
        }
    }

    /**
     * The user id goes under the key attention_id, which is the same key removeBlackList uses.
     */
    suspend fun addBackList(userId: Int): Flow<BaseResponse<Empty?>> {
        return request {
            val jsonObject = JSONObject()
            jsonObject.put("attention_id", userId)
            emit(mApi.addBacklist(body(jsonObject)))
        }
    }

    suspend fun deleteComment(momentsId: Int, commentId: Int): Flow<BaseResponse<Empty?>> {
        return request {
            // Both ids go into one object, so momentsId 3 with commentId 12 sends
            // {"moments_id":3,"comment_id":12}.
            val jsonObject = JSONObject().apply {
                put("moments_id", momentsId)
                put("comment_id", commentId)
            }
            emit(mApi.deleteComment(body(jsonObject)))
        }
    }

    suspend fun removeBlackList(userId: Int): Flow<BaseResponse<Empty?>> {
        return request {
            val jsonObject = JSONObject()
            jsonObject.put("attention_id", userId)
            emit(mApi.removeBacklist(body(jsonObject)))
        }
    }
}
