/*
 * Builds small JSON request bodies, sends them through the injected CommonApiService and hands
 * each reply back as a Flow using the inherited request builder. Most methods follow the same
 * path: fill a JSONObject, convert it with body(), call mApi, then emit the single response. mApi
 * is field-injected, so the injector must set it before any method runs. getData skips the API and
 * emits a fixed local list.
 */
package com.star.cosmo.common.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.AppUpdateInfo
import com.star.cosmo.common.net.CommonApiService
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import javax.inject.Inject

class CommonRepository @Inject constructor() : BaseRepository() {

    /**
     * lateinit, so calling any API-backed method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: CommonApiService

    //测试瀑布流数据请求
    suspend fun getData(): Flow<MutableList<String>> {
        return request {
            val list =
                mutableListOf("A", "B", "C", "D", "E", "A", "B", "C", "D", "E", "A", "B", "C", "D", "E")
            emit(list)
        }
    }

    suspend fun fetchUpdateInfo(): Flow<BaseResponse<AppUpdateInfo?>> {
        return request {
            emit(mApi.fetchUpdateInfo())
        }
    }

    suspend fun fetchUserCenter(userId: Int): Flow<BaseResponse<UserCenterData>> {
        return request {
            val json = JSONObject().apply {
                put("user_id", userId)
            }
            val resp = mApi.fetchUserCenter(body(json))
            emit(resp)
        }
    }

    //加载用户的背包数据
    suspend fun loadUserBackpack(userId: Int): Flow<BaseResponse<List<GoodsItem>>> {
        return request {
            val json = JSONObject().apply {
                put("user_id", userId)
                put("goods_type", 0)
                put("status", 1)
                put("page", 1)
                // Page 1 with page_size Int.MAX_VALUE asks for the whole backpack in one request
                // instead of paging.
                put("page_size", Int.MAX_VALUE)
            }
            val resp = mApi.loadUserBackpack(body(json))
            emit(resp)
        }
    }

    suspend fun fetchBlackList(page: Int): Flow<BaseResponse<List<BlackUser>?>> {
        return request {
            val json = JSONObject().apply {
                put("page", page)
                // The page size is fixed at 20, so callers only choose which page to load.
                put("size", 20)
            }
            val resp = mApi.getBlackList(body(json))
            emit(resp)
        }
    }

    //解除黑名单
    suspend fun removeBlackList(userId: Int): Flow<BaseResponse<Empty?>> {
        return request {
            val json = JSONObject().apply {
                // The userId argument is sent under the key attention_id, the same key
                // userBlackListData uses.
                put("attention_id", userId)
            }
            val resp = mApi.removeBacklist(body(json))
            emit(resp)
        }
    }

    //查看用户黑名单
    suspend fun userBlackListData(userId: Int): Flow<BaseResponse<UserBlackListData?>> {
        return request {
            val json = JSONObject().apply {
                put("attention_id", userId)
            }
            val resp = mApi.userBlackListData(body(json))
            emit(resp)
        }
    }
}
