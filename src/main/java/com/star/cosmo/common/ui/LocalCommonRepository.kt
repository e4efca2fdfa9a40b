/*
 * Caches user center data per user in the app database and reads it back, with each result
 * delivered through a Flow built by BaseRepository's request. Rows are UserCenter entries keyed by
 * userId that hold the data as JSON. fetchUserCenter parses that JSON with GsonUtils. save
 * serializes with toJson and then either updates or inserts.
 */
package com.star.cosmo.common.ui

import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.CommonApplicationProxy
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.db.UserCenter
import com.star.cosmo.common.ktx.toJson

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LocalCommonRepository @Inject constructor() : BaseRepository() {
    /**
     * Emits a single BaseResponse: the parsed cached data with code 200 when a row exists for
     * userId, otherwise code 500.
     */
    suspend fun fetchUserCenter(userId: Int): Flow<BaseResponse<UserCenterData>> {
        return request {
            val userCenter = CommonApplicationProxy.mCommonApplicationProxy.dataBase.userCenterDao()
                .loadById(userId)
            // Only the row's presence picks the branch; its JSON is parsed without any check
            // beforehand.
            if (userCenter != null) {
                emit(
                    BaseResponse<UserCenterData>(
                        GsonUtils.fromJson(
                            userCenter.data,
                            UserCenterData::class.java
                        ), 200, "", 1, 1
                    )
                )
            } else {
                // Nothing cached for this user
                emit(
                    BaseResponse(
                        GsonUtils.fromJson(
                            "",
                            UserCenterData::class.java
                        ), 500, "", 1, 1
                    )
                )
            }
        }
    }

    /**
     * Works as an upsert: it looks up userId and then updates or inserts, so each user keeps one
     * row. The lookup and the write are separate DAO calls.
     */
    suspend fun save(userCenterData: UserCenterData): Flow<String> {
        return request {
            if (CommonApplicationProxy.mCommonApplicationProxy.dataBase.userCenterDao()
                    .loadById(userCenterData.userId) != null
            ) {
                CommonApplicationProxy.mCommonApplicationProxy.dataBase.userCenterDao().update(
                    UserCenter(
                        userCenterData.userId,
                        userCenterData.toJson()
                    )
                )
            } else {
                CommonApplicationProxy.mCommonApplicationProxy.dataBase.userCenterDao().insert(
                    UserCenter(
                        userCenterData.userId,
                        userCenterData.toJson()
                    )
                )
            }
            // Emits only after the write returns, so collectors can treat this emission as a sign
            // that the save is done; the string itself holds no data.
            emit("")
        }
    }
}
