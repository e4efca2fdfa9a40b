/*
 * Wraps the profile, identity-check, password and settings endpoints of MineApiService as Flows of
 * BaseResponse. Each method builds a JSONObject of request fields and passes it through body(). It
 * then hands a block to BaseRepository's request builder, which emits exactly one API response.
 * mApi is field-injected, so the repository must come from injection before any method runs.
 */
package com.star.cosmo.mine.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.FaceAuthData
import com.star.cosmo.mine.bean.IsSetPassword
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserCertification
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.net.MineApiService
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import javax.inject.Inject

class MineRepository @Inject constructor(): BaseRepository(){

    /**
     * This is a lateinit field filled by field injection. Calling any method on an instance built
     * by hand throws UninitializedPropertyAccessException on the first access.
     */
    @Inject
    lateinit var mApi: MineApiService

    suspend fun getUserInfo(): Flow<BaseResponse<UserInfoBean>> = request {
        val json = JSONObject().apply {
            // The user id comes from the session. If there is no session user or no nested
            // userInfo, it falls back to 0, and the request is still sent with user_id 0.
            put("user_id", UserSessionManager.instance.getUserInfo()?.userInfo?.user_id ?: 0)
        }
        emit(mApi.getUserInfo(body(json)))
    }

    suspend fun updateAvatar(avatarUrl: String): Flow<BaseResponse<Avatar>> = request {
        val json = JSONObject().apply {
            put("avatar", avatarUrl)
        }
        emit(mApi.updateAvatar(body(json)))
    }

    suspend fun updateNickName(nickname: String): Flow<BaseResponse<Nickname>> = request {
        val json = JSONObject().apply {
            put("nickname", nickname)
        }
        emit(mApi.updateNickName(body(json)))
    }

    suspend fun updatePersonalInfo(userInfo: UpdateUserInfoParam): Flow<BaseResponse<Empty>> = request {
        // Unlike the other calls, this passes the parameter object straight to the API instead of
        // a JSONObject through body(), so its field names come from UpdateUserInfoParam.
        emit(mApi.updatePersonalInfo(userInfo))
    }

    suspend fun fetchFaceId(realname: String, id: String): Flow<BaseResponse<FaceAuthData>> = request {
        val json = JSONObject().apply {
            put("name", realname)
            put("id_card", id)
        }
        emit(mApi.fetchFaceId(body(json)))
    }

    suspend fun queryFaceRecord(orderNo: String, nonce: String): Flow<BaseResponse<Empty>> = request {
        val json = JSONObject().apply {
            // These keys are capitalized, unlike the snake_case keys elsewhere in this class, and
            // are sent exactly as written.
            put("OrderNo", orderNo)
            put("Nonce", nonce)
        }
        emit(mApi.queryFaceRecord(body(json)))
    }

    suspend fun getAndCheckUserCertification(): Flow<BaseResponse<UserCertification>> = request {
        // The empty object is still passed through body(), so the call carries a JSON body with no
        // fields.
        val json = JSONObject().apply { }
        emit(mApi.getAndCheckUserCertification(body(json)))
    }

    suspend fun fetchRelationStatistics(): Flow<BaseResponse<RelationStatistics>> = request {
        val json = JSONObject().apply { }
        emit(mApi.fetchRelationStatistics(body(json)))
    }

    /** Sends a code to the user's own phone (the body app.mine.SendCodeCoroutine builds). */
    suspend fun sendCodeToUser(codeType: Int): Flow<BaseResponse<String>> = request {
        emit(mApi.sendCodeToUser(body(JSONObject().apply { put("code_type", codeType) })))
    }

    /** Sets a second password against the code sent (the body app.mine.SetPasswordCoroutine builds). */
    suspend fun setUserPassword(code: String, password: String, passwordType: Int): Flow<BaseResponse<String>> = request {
        emit(mApi.setUserPassword(body(JSONObject().apply {
            put("code", code)
            put("password", password)
            put("password_type", passwordType)
        })))
    }

    suspend fun checkIsSetPassword(passwordType: Int): Flow<BaseResponse<IsSetPassword>> = request {
        // This uses the same password_type key as setUserPassword, so a check and a later set
        // should pass the same type value.
        emit(mApi.checkIsSetPassword(body(JSONObject().apply { put("password_type", passwordType) })))
    }

    /** Sets one privacy or notice switch (the body app.mine.SetProfileCoroutine builds). */
    suspend fun setUserProfile(profileFlag: Int, settingFlag: Int): Flow<BaseResponse<String>> = request {
        emit(mApi.setUserProfile(body(JSONObject().apply {
            put("profile_flag", profileFlag)
            put("setting_flag", settingFlag)
        })))
    }

    /**
     * This reads all setting entries as a list, while setUserProfile changes one flag at a time.
     */
    suspend fun getUserProfile(): Flow<BaseResponse<List<SettingBean>>> = request {
        emit(mApi.getUserProfile(body(JSONObject())))
    }
}
