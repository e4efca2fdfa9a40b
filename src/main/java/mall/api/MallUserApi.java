/*
 * Retrofit interface for the user-level and mall endpoints. Each method POSTs its RequestBody to a
 * path relative to the base URL. Each is a Kotlin suspend function seen from Java: the trailing
 * Continuation receives the BaseResponse, and the Object return carries either the result or the
 * suspension marker. Level queries return a single level object and pretty-number list queries
 * return ArrayList payloads. The buy, stop, use and noble purchase calls return an Empty payload.
 */
package mall.api;

import com.star.cosmo.business.data.LiveLevel;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Callers build the RequestBody themselves, and Retrofit sends it unchanged as the POST body; none
 * of these methods adds headers or query parameters.
 */
public interface MallUserApi {

    /**
     * 用户等级
     * */
    @POST("v1/user/userLevel")
    Object getUserLevel(
            @Body RequestBody body,
            Continuation<? super BaseResponse<UserLevel>> continuation);
    /**
     * 贵族等级
     * */
    @POST("v1/user/nobleGrade")
    Object getNobleGrade(
            @Body RequestBody body,
            Continuation<? super BaseResponse<NobleGrade>> continuation);

    /**
     * 主播等级
     * */
    @POST("v1/user/liveLevel")
    Object getLiveLevel(
            @Body RequestBody body,
            Continuation<? super BaseResponse<LiveLevel>> continuation);

    // 获取靓号数据列表
    @POST("v1/mall/prettyNumber/index")
    Object getPrettyNumberIndex(
            @Body RequestBody body,
            Continuation<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);


    // 购买靓号
    @POST("v1/mall/prettyNumber/buy")
    Object buyPrettyNumber(
            @Body RequestBody body,
            Continuation<? super BaseResponse<Empty>> continuation);

    // 停止靓号
    @POST("v1/mall/prettyNumber/stop")
    Object stopPrettyNumber(
            @Body RequestBody body,
            Continuation<? super BaseResponse<Empty>> continuation);

    // 获取我的靓号列表
    @POST("v1/mall/prettyNumber/backpack")
    Object getPrettyNumberBackpack(
            @Body RequestBody body,
            Continuation<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);

    // 使用靓号
    @POST("v1/mall/prettyNumber/use")
    Object usePrettyNumber(
            @Body RequestBody body,
            Continuation<? super BaseResponse<Empty>> continuation);

    // 购买贵族
    @POST("v1/mall/nobelUser/buy")
    Object buyNobleUser(
            @Body RequestBody body,
            Continuation<? super BaseResponse<Empty>> continuation);
}
