package app.mine.api;

import ao.f0_2;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import vo.o_2;

/**
 * Each call takes a body and a continuation and returns Object. The response type is fixed only by
 * the continuation's BaseResponse parameter, so editing it changes how replies are read. Empty
 * here is the mine.bean class.
 */
public interface GuildApi {
    @o_2("v1/guild/listUserApplyJoin")
    Object listUserApplyJoin(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);

    @o_2("v1/guild/myGuildInfo")
    Object getMyGuildInfo(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    /**
     * This call and listGuildSquare take typed parameter beans rather than an f0_2 body, so their
     * request fields come from those classes.
     */
    @o_2("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@vo.a_2 ApplyGuildParam applyGuildParam, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/guild/listGuildMember")
    Object listGuildMember(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    @o_2("v1/guild/listGuildNotice")
    Object listGuildNotice(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    @o_2("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/guild/roomCategoryApply")
    Object roomCategoryApply(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/guild/validRoomCategory")
    Object validRoomCategory(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);

    @o_2("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    @o_2("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/guild/listGuildSquare")
    Object listGuildSquare(@vo.a_2 SquareGuildListParam squareGuildListParam, Continuation<? super BaseResponse<GuildEntity>> continuation);

    /**
     * Unlike the other guild action calls, this one expects its Empty wrapped in GuildDataEntity
     * rather than bare.
     */
    @o_2("v1/guild/handleUserApplyGuild")
    Object handleUserApplyGuild(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    @o_2("v1/guild/getGuildStat")
    Object getGuildStat(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    @o_2("v1/guild/permitGuildUserChat")
    Object permitGuildUserChat(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@vo.a_2 f0_2 requestBody, Continuation<? super BaseResponse<Empty>> continuation);
}
