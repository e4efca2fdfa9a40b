/*
 * Wraps each decoration, backpack, gift-box and bag endpoint of MineApiService in a Flow: every
 * method puts its arguments into a JSONObject under snake_case keys, converts it with body() and
 * emits the API result inside the inherited request builder. Methods share only the injected mApi,
 * and none depends on another's call order.
 */
package com.star.cosmo.mine.ui.decoration

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.DecorationItem
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.net.MineApiService
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import javax.inject.Inject

class DecorationRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected and lateinit, so calling any method before injection completes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MineApiService

    suspend fun getGoods(
        goodsType: Int,
        page: Int
    ): Flow<BaseResponse<List<DecorationItem>>> = request {
        val jsonObject = JSONObject()
        jsonObject.put("goods_type", goodsType)
        jsonObject.put("page", page)
        // Page size is fixed at 20 here, in loadUserBackpack and in bag, so callers step pages in
        // blocks of 20.
        jsonObject.put("page_size", 20)
        emit(mApi.getGoods(jsonObject.body()))
    }

    suspend fun loadUserBackpack(
        userId: Int,
        goodsType: Int,
        page: Int
    ): Flow<BaseResponse<List<GoodsItem>>> = request {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userId)
        jsonObject.put("goods_type", goodsType)
        // Unlike getGoods, this body also sends user_id and a fixed status of 0, so results are
        // filtered for one user.
        jsonObject.put("status", 0)
        jsonObject.put("page", page)
        jsonObject.put("page_size", 20)
        emit(mApi.loadUserBackpack(jsonObject.body()))
    }

    /**
     * Not suspend, unlike the fetch methods, so this Flow can be built outside a coroutine.
     */
    fun buyGoods(goodsId: Int): Flow<BaseResponse<Empty>> = request {
        val jsonObject = JSONObject()
        jsonObject.put("goods_id", goodsId)
        emit(mApi.buyGoods(jsonObject.body()))
    }

    fun useGoods(goodsId: Int): Flow<BaseResponse<Empty>> = request {
        val jsonObject = JSONObject()
        jsonObject.put("goods_id", goodsId)
        emit(mApi.useGoods(jsonObject.body()))
    }

    suspend fun boxConfigsByCategory(category: Int): Flow<BaseResponse<ConfigsByCategoryBean>> =
        request {
            emit(mApi.boxConfigsByCategory(JSONObject().apply {
                put("category", category)
            }.body()))
        }

    suspend fun raffle(
        boxId: Int,
        num: Int,
        scene: Int
    ): Flow<BaseResponse<RaffleBean>> = request {
        // boxId, num and scene are forwarded unchecked; any range limits are left to the server.
        emit(mApi.raffle(JSONObject().apply {
            put("box_id", boxId)
            put("num", num)
            put("scene", scene)
        }.body()))
    }

    /**
     * Only paging is sent, with no goods type or user id, so each page is selected by page number
     * alone.
     */
    suspend fun bag(page: Int): Flow<BaseResponse<GiftListBean>> = request {
        emit(mApi.bag(JSONObject().apply {
            put("page", page)
            put("page_size", 20)
        }.body()))
    }

}
