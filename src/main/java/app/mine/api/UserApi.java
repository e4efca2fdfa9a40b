package app.mine.api;

import ao.f0_2;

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
import com.star.cosmo.mine.bean.RaffleBean;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;
import java.util.List;

import room.LiveRoomStatus;

import vo.o_2;

/**
 * Two Empty classes are in use: the imported one from common.bean and the fully named one from
 * mine.bean. Each call names its own, and swapping them changes the type a reply is read into.
 */
public interface UserApi {
    /**
     * This path and the item, room and wallet paths start with a slash, while the rest do not.
     * Under standard relative URL resolution, a leading slash replaces any path in the base
     * address, so adding or removing it changes the target.
     */
    @o_2("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigsByCategory(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    @o_2("v1/box/raffle")
    Object raffle(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<RaffleBean>> continuation);

    @o_2("/v1/item/itemMerge")
    Object mergeItem(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ComposesBean>> continuation);

    @o_2("/v1/item/itemBreak")
    Object breakItem(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<DecomposesBean>> continuation);

    @o_2("/v1/item/itemBag")
    Object getItemBag(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<BoxItemBean>> continuation);

    @o_2("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<LiveRoomStatus>> continuation);

    @o_2("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    @o_2("v1/gift/bag")
    Object getGiftBag(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<GiftListBean>> continuation);

    @o_2("v1/login/getAdvFaceId")
    Object getAdvFaceId(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<FaceAuthData>> continuation);

    @o_2("v1/login/getAndCheckUserCertification")
    Object getAndCheckUserCertification(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<UserCertification>> continuation);

    @o_2("v1/login/queryFaceRecord")
    Object queryFaceRecord(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    /**
     * Profile settings come back as a List of SettingBean. Setting them, like setUserPassword and
     * sendCodeToUser, replies with a bare String.
     */
    @o_2("v1/user/get_user_profile")
    Object getUserProfile(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    @o_2("v1/user/set_user_profile")
    Object setUserProfile(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<String>> continuation);

    @o_2("v1/user/updateNickName")
    Object updateNickName(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<Nickname>> continuation);

    @o_2("v1/user/updateAvatar")
    Object updateAvatar(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<Avatar>> continuation);

    /**
     * Only updatePersonalInfo sends a typed UpdateUserInfoParam; every other call here sends an
     * f0_2 body.
     */
    @o_2("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@vo.a_2 UpdateUserInfoParam body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    @o_2("v1/user/userInfo")
    Object getUserInfo(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    @o_2("v1/user/check_is_set_password")
    Object checkIsSetPassword(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    @o_2("v1/user/set_user_password")
    Object setUserPassword(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<String>> continuation);

    @o_2("v1/user/send_code_to_user")
    Object sendCodeToUser(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The fans, friends, visitor and attention lists are declared as ArrayList rather than List,
     * so their replies are read into that concrete type.
     */
    @o_2("v1/user/fansList")
    Object getFansList(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);

    @o_2("v1/relation/friends")
    Object getFriends(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    @o_2("v1/relation/getGuestLog")
    Object getGuestLog(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @o_2("v1/relation/getVisitLog")
    Object getVisitLog(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @o_2("v1/relation/static")
    Object getRelationStatistics(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    @o_2("v1/relation/attentionList")
    Object getAttentionList(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);


    @o_2("v1/goods/index")
    Object getDecorations(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    /**
     * buyGoods, useGoods and stopGoods reply with common.bean.Empty, unlike queryFaceRecord and
     * updatePersonalInfo, which use mine.bean.Empty.
     */
    @o_2("v1/goods/buy")
    Object buyGoods(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @o_2("v1/goods/backpack")
    Object getBackpack(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    @o_2("v1/goods/use")
    Object useGoods(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @o_2("v1/goods/stop")
    Object stopGoods(@vo.a_2 f0_2 body, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

}
