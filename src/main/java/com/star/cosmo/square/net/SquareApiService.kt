/*
 * Declares the Retrofit endpoints for moments: paged lists, likes, deletes, blacklist changes,
 * posting, comments, follows and banners. Every call is a suspending POST whose reply is decoded
 * into BaseResponse, with a typed payload or Empty when only the status matters. Typed parameter
 * objects go through Retrofit's configured converter to become the request body. RequestBody
 * parameters are sent as given, so callers must build those bodies themselves.
 */
package com.star.cosmo.square.net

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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths starting with '/' resolve from the host root of the Retrofit base URL and drop any path it
 * has. Paths without the slash are appended to the base URL's path, so the two forms differ only
 * when that base URL carries a path.
 */
interface SquareApiService {

    /**
     * 分页获取动态朋友列表
     */
    @POST("/v1/moments/list")
    suspend fun fetchMomentList(@Body momentListParam: MomentListParam): BaseResponse<MomentsData>

    /**
     * Takes the same parameter type as fetchMomentList and returns the same MomentsData reply, but
     * serves the followed-users feed that SqaureAttentionFragment pages through.
     */
    @POST("/v1/moments/listAttention")
    suspend fun fetchAttentionList(@Body momentListParam: MomentListParam): BaseResponse<MomentsData>

    /**
     * 点赞动态朋友
     */
    @POST("v1/moments/thumbsup")
    suspend fun requestThumbsup(@Body momentListParam: ThumbsupParam): BaseResponse<Empty>

    /**
     * 删除动态朋友
     */
    @POST("v1/moments/delMoments")
    suspend fun deleteMoment(@Body requestBody: RequestBody): BaseResponse<Empty>

    /**
     * 动态广场不感兴趣
     */
    @POST("v1/relation/addBlackList")
    suspend fun addBacklist(@Body requestBody: RequestBody): BaseResponse<Empty>

    /**
     * 动态广场取消不感兴趣
     */
    @POST("v1/relation/removeBlackList")
    suspend fun removeBacklist(@Body requestBody: RequestBody): BaseResponse<Empty>

    /**
     * 发表动态
     */
    @POST("/v1/moments/postMoments")
    suspend fun postMoments(@Body publishMoment: PublishMoment): BaseResponse<Empty>

    /**
     * 动态详情
     */
    @POST("v1/moments/getComments")
    suspend fun fetchCommentList(@Body commentListParam: CommentListParam): BaseResponse<CommentListData>

    /**
     * 删除评论
     */
    @POST("v1/moments/delComment")
    suspend fun deleteComment(@Body requestBody: RequestBody): BaseResponse<Empty>

    /**
     * 发表评论
     */
    @POST("/v1/moments/addComment")
    suspend fun publishComment(@Body momentListParam: PublishCommentParam): BaseResponse<Empty>

    /**
     * 评论点赞
     */
    @POST("v1/moments/commentThumbsup")
    suspend fun addCommentLike(@Body commentLikeParam: CommentLikeParam): BaseResponse<Empty>

    /**
     * 动态关注
     */
    @POST("v1/moments/userAttention")
    suspend fun addAttention(@Body commentLikeParam: AddAttentionParam): BaseResponse<Empty>

    /**
     * 动态广场 banner 列表
     */
    @POST("v1/moments/getBannerList")
    suspend fun fetchBannerList(): BaseResponse<BannerList>

}
