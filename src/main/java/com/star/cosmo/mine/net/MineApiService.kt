package com.star.cosmo.mine.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.DecorationItem
import com.star.cosmo.mine.bean.FaceAuthData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.bean.IsSetPassword
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserCertification
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.bean.VisitorData

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All calls are suspend POSTs wrapped in BaseResponse. boxConfigsByCategory is the only path
 * starting with "/", which Retrofit resolves from the host root and so drops any path segment in
 * the base URL. The other paths are relative. Two different Empty types appear: common.bean.Empty
 * for buyGoods, useGoods and stopGoods, and mine.bean.Empty for updatePersonalInfo and queryFaceRecord. Keep
 * each call site on the matching type. List results come back as ArrayList or List depending on
 * the method.
 */
interface MineApiService {
    /**
     * 获取用户信息
     * @param json json="{"user_id":100001,"room_id":"0","room_uid":"0"}"
     */
    @POST("v1/user/userInfo")
    suspend fun getUserInfo(@Body json: RequestBody): BaseResponse<UserInfoBean>
    /**
     * This hits the same endpoint as getUserInfo, with the same body shape. It parses into
     * common.bean.UserInfoBean instead of the mine module's UserInfoBean, so use whichever model
     * the caller expects.
     */
    @POST("v1/user/userInfo")
    suspend fun getCommonUserInfo(@Body json: RequestBody): BaseResponse<com.star.cosmo.common.bean.UserInfoBean>

    /**
     * 获取关注用户
     */
    @POST("v1/relation/attentionList")
    suspend fun attentionList(@Body json: RequestBody): BaseResponse<ArrayList<AttentionData>>

    /**
     * 获取粉丝列表
     */
    @POST("v1/user/fansList")
    suspend fun fansList(@Body json: RequestBody): BaseResponse<ArrayList<FansData>>

    /**
     * 获取用户联系人
     */
    @POST("v1/relation/friends")
    suspend fun friends(@Body json: RequestBody): BaseResponse<ArrayList<ContactData>>

    /**
     * 修改头像
     */
    @POST("v1/user/updateAvatar")
    suspend fun updateAvatar(@Body json:RequestBody): BaseResponse<Avatar>
    /**
     * 更新个人资料接口
     */
    @POST("v1/user/updatePersonalInfo")
    suspend fun updatePersonalInfo(@Body json: UpdateUserInfoParam): BaseResponse<com.star.cosmo.mine.bean.Empty>

    /**
     * 我的装扮
     */
    @POST("v1/goods/index")
    suspend fun getGoods(@Body json: RequestBody): BaseResponse<List<DecorationItem>>

    /**
     * 商品购买
     */
    @POST("v1/goods/buy")
    suspend fun buyGoods(@Body json: RequestBody): BaseResponse<Empty>

    /**
     * 我的背包
     */
    @POST("v1/goods/backpack")
    suspend fun loadUserBackpack(@Body json: RequestBody): BaseResponse<List<GoodsItem>>

    /**
     * 商品使用
     */
    @POST("v1/goods/use")
    suspend fun useGoods(@Body json: RequestBody): BaseResponse<Empty>

    /**
     * 商品卸下
     */
    @POST("v1/goods/stop")
    suspend fun stopGoods(@Body json: RequestBody): BaseResponse<Empty>

    /**
     * 修改昵称
     */
    @POST("v1/user/updateNickName")
    suspend fun updateNickName(@Body json:RequestBody): BaseResponse<Nickname>


    /**
     * 人脸识别-获取faceId
     */
    @POST("v1/login/getAdvFaceId")
    suspend fun fetchFaceId(@Body json:RequestBody): BaseResponse<FaceAuthData>


    /**
     * 人脸识别-验证faceId数据
     */
    @POST("v1/login/getAndCheckUserCertification")
    suspend fun getAndCheckUserCertification(@Body json:RequestBody): BaseResponse<UserCertification>

    /**
     * 人脸识别-记录
     */
    @POST("v1/login/queryFaceRecord")
    suspend fun queryFaceRecord(@Body json:RequestBody): BaseResponse<com.star.cosmo.mine.bean.Empty>

    /**
     *  获取拜访记录
     */
    @POST("v1/relation/getVisitLog")
    suspend fun fetchVisitLog(@Body json:RequestBody): BaseResponse<ArrayList<VisitorData>>


    /**
     *  获取关系数据
     */
    @POST("v1/relation/static")
    suspend fun fetchRelationStatistics(@Body json:RequestBody): BaseResponse<RelationStatistics>


    /**
     * 我的盲盒
     */
    @POST("v1/gift/bag")
    suspend fun bag(@Body json: RequestBody): BaseResponse<GiftListBean>

    /**
     * 盲盒抽取
     * Request->{"box_id": "盲盒id"}
     */
    @POST("v1/box/raffle")
    suspend fun raffle(@Body json: RequestBody): BaseResponse<RaffleBean>

    /**
     *   获取谁来过信息
     */
    @POST("v1/relation/getGuestLog")
    suspend fun fetchVisitors(@Body json:RequestBody): BaseResponse<ArrayList<VisitorData>>

    /**
     * getBoxConfigsByCategory
     */
    @POST("/v1/box/getBoxConfigsByCategory")
    suspend fun boxConfigsByCategory(@Body json: RequestBody): BaseResponse<ConfigsByCategoryBean>

    /**
     * The privacy and notice switches the user has set (the calls of app.mine.api.UserApi that the
     * settings screens make)
     */
    @POST("v1/user/get_user_profile")
    suspend fun getUserProfile(@Body json: RequestBody): BaseResponse<List<SettingBean>>

    @POST("v1/user/set_user_profile")
    suspend fun setUserProfile(@Body json: RequestBody): BaseResponse<String>

    @POST("v1/user/check_is_set_password")
    suspend fun checkIsSetPassword(@Body json: RequestBody): BaseResponse<IsSetPassword>

    @POST("v1/user/set_user_password")
    suspend fun setUserPassword(@Body json: RequestBody): BaseResponse<String>

    @POST("v1/user/send_code_to_user")
    suspend fun sendCodeToUser(@Body json: RequestBody): BaseResponse<String>

    /** My items of item_type (the backpack's fragments page). */
    @POST("/v1/item/itemBag")
    suspend fun getItemBag(@Body json: RequestBody): BaseResponse<com.star.cosmo.mine.bean.BoxItemBean>

    /** Merges number lots of the item item_id into what it exchanges for. */
    @POST("/v1/item/itemMerge")
    suspend fun mergeItem(@Body json: RequestBody): BaseResponse<com.star.cosmo.mine.bean.ComposesBean>

    /** Breaks number of the item item_id. */
    @POST("/v1/item/itemBreak")
    suspend fun breakItem(@Body json: RequestBody): BaseResponse<com.star.cosmo.mine.bean.DecomposesBean>
}
