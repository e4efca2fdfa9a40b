/*
 * Declares user, wallet, box, item, relation and goods endpoints as a Retrofit service. Each
 * method is a POST that takes a body plus a Continuation and returns Object, which is how a Kotlin
 * suspend function looks from Java. Callers run them in coroutines and get back a BaseResponse
 * whose payload type is fixed for each call. Some paths start with a slash and some do not, and
 * this changes how Retrofit joins them with the base URL. Two different Empty classes are in use,
 * told apart by their full names.
 */
package app.mine.api;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.bean.ComposesBean;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.DecomposesBean;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.star.cosmo.room.bean.RaffleBean;

import retrofit2.http.POST;

public interface UserApi {
    /**
     * A leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment the base URL carries. Unslashed paths such as raffle below are appended to the base
     * URL's path instead.
     */
    @POST("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigsByCategory(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    /**
     * This returns RaffleBean from the room package, so the raffle result shape is shared with
     * room code and is not defined under mine.bean.
     */
    @POST("v1/box/raffle")
    Object raffle(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<RaffleBean>> continuation);

    @POST("/v1/item/itemMerge")
    Object mergeItem(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ComposesBean>> continuation);

    @POST("/v1/item/itemBreak")
    Object breakItem(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<DecomposesBean>> continuation);

    @POST("/v1/item/itemBag")
    Object getItemBag(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<BoxItemBean>> continuation);

    /**
     * The payload is a raw Gson JsonObject, so the caller reads its fields by name with no typed
     * bean to check them.
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<JsonObject>> continuation);

    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    @POST("v1/gift/bag")
    Object getGiftBag(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * getAdvFaceId, getAndCheckUserCertification and queryFaceRecord share the v1/login prefix,
     * but they return certification and face data rather than a login result.
     */
    @POST("v1/login/getAdvFaceId")
    Object getAdvFaceId(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<FaceAuthData>> continuation);

    @POST("v1/login/getAndCheckUserCertification")
    Object getAndCheckUserCertification(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<UserCertification>> continuation);

    /**
     * The type is spelled out in full because the imported Empty is the common.bean one. This call
     * and updatePersonalInfo parse into mine.bean.Empty.
     */
    @POST("v1/login/queryFaceRecord")
    Object queryFaceRecord(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    @POST("v1/user/get_user_profile")
    Object getUserProfile(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    /**
     * The payload is decoded as a plain String rather than a bean. setUserPassword and
     * sendCodeToUser do the same.
     */
    @POST("v1/user/set_user_profile")
    Object setUserProfile(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/user/updateNickName")
    Object updateNickName(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<Nickname>> continuation);

    @POST("v1/user/updateAvatar")
    Object updateAvatar(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<Avatar>> continuation);

    /**
     * Only updatePersonalInfo sends a typed UpdateUserInfoParam; every other call here sends an
     * RequestBody body.
     */
    @POST("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@retrofit2.http.Body UpdateUserInfoParam body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    /**
     * This call decodes into the full UserInfoBean, while the update calls around it return
     * narrower beans such as Nickname and Avatar.
     */
    @POST("v1/user/userInfo")
    Object getUserInfo(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    @POST("v1/user/set_user_password")
    Object setUserPassword(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/user/send_code_to_user")
    Object sendCodeToUser(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The payload comes back as a bare ArrayList with no wrapper object, like the relation lists
     * that follow.
     */
    @POST("v1/user/fansList")
    Object getFansList(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);

    @POST("v1/relation/friends")
    Object getFriends(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    @POST("v1/relation/getGuestLog")
    Object getGuestLog(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @POST("v1/relation/getVisitLog")
    Object getVisitLog(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @POST("v1/relation/static")
    Object getRelationStatistics(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    @POST("v1/relation/attentionList")
    Object getAttentionList(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);


    /**
     * The goods calls return List payloads. Buy, use and stop parse into the common.bean Empty
     * imported at the top.
     */
    @POST("v1/goods/index")
    Object getDecorations(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    @POST("v1/goods/buy")
    Object buyGoods(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @POST("v1/goods/backpack")
    Object getBackpack(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    @POST("v1/goods/use")
    Object useGoods(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @POST("v1/goods/stop")
    Object stopGoods(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

}
