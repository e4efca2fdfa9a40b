/*
 * Declares the Retrofit endpoints for following and unfollowing, intimacy lists, couple links and
 * their configuration, and the gift wall. Each method is the compiled form of a Kotlin suspend
 * function: the caller builds the RequestBody, which is sent unchanged as the POST body, and
 * passes a Continuation. The returned Object is either the coroutine suspension marker or the
 * decoded BaseResponse.
 */
package app.api;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.CpConfig;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.mine.bean.Empty;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RelationApi {


    /**
     * Follow and unfollow share the same request and response shape and differ only in path.
     */
    @POST("v1/relation/follow")
    public Object follow(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<Empty>> continuation__
    );


    @POST("v1/relation/unfollow")
    public Object unfollow(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<Empty>> continuation__
    );

    /**
     * Both intimacy-list reads, for another user here and for the caller below, decode into the
     * same Relationships type.
     */
    @POST("v1/user/get_user_intimacy_list")
    public Object getUserIntimacyList(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<Relationships>> continuation__
    );

    @POST("v1/relation/couple/get_couple_list")
    public Object getCoupleList(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<CoupleList>> continuation__
    );

    @POST("v1/user/get_self_intimacy_list")
    public Object getSelfIntimacyList(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<Relationships>> continuation__
    );


    /**
     * The result type is com.star.cosmo.common.bean.Empty, not the mine.bean.Empty imported above,
     * so callers must expect that separate class.
     */
    @POST("v1/relation/couple/buy_couple_link")
    public Object buyCoupleLink(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation__
    );

    @POST("v1/relation/couple/get_couple_config")
    public Object getCoupleConfig(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<CpConfig>> continuation__
    );

    /**
     * Writes the caller's own intimacy list that getSelfIntimacyList reads back.
     */
    @POST("v1/user/set_self_intimacy_list")
    public Object setSelfIntimacyList(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<Empty>> continuation__
    );

    @POST("v1/gift/wall")
    public Object getGiftWall(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<GiftWallData>> continuation__
    );

    @POST("v1/relation/couple/check_couple_link")
    public Object checkCoupleLink(
            @Body RequestBody request__,
            Continuation<? super BaseResponse<CheckCouple>> continuation__
    );
}
