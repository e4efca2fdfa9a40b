/*
 * Keeps each user's backpack goods in memory and fetches them from the server through the common
 * view model. A caller of loadGoodsEntity gets a loaded entry at once; otherwise its callback
 * joins the entity's blocks queue, and only the first queued caller starts a request. When the
 * request ends, doCallback runs and clears the queue under the singleton's lock. updateUserWear
 * drops the current user's entry to force a refetch and posts a loaded result to a shared
 * LiveData.
 */
package com.star.cosmo.common.view.svga

import androidx.lifecycle.MutableLiveData
import app.CommonApplication
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.ui.loadUserBackpack
import java.util.concurrent.ConcurrentHashMap

class GoodsManager private constructor() {

    /**
     * In this code, goods is filled only by a successful response, and blocks holds the callbacks
     * waiting on the request in flight.
     */
    data class GoodsEntity(
        var userId: String, //用户ID
        val goods: ArrayList<GoodsItem>, //用户使用的所有商品
        val blocks: ArrayList<((GoodsEntity) -> Unit)>,
        var loaded: Boolean = false      //是否请求过了
    ) {

        //是否加载过数据
        fun isDataAlready() = loaded

        fun findUseAvatarGoodsItem(): GoodsItem? {
            for (goodsItem: GoodsItem in goods) {
                //goodsType 1: 头像
                if (goodsItem.goodsType == 1) {
                    return goodsItem
                }
            }
            return null
        }
    }

    /**
     * Entries stay cached by user ID until updateUserWear removes the current user's entry.
     */
    private val currentHashMap = ConcurrentHashMap<String, GoodsEntity>() //正在使用的用户

    private val commonViewModel by lazy {
        CommonApplication.CommonApplicationHolder.getInstance().commonViewModel.value
    }

    companion object {

        private val sInstance = GoodsManager()

        val myGoodsEntityListener = MutableLiveData<GoodsEntity>()

        @JvmStatic
        fun getInstance(): GoodsManager {
            return sInstance
        }
    }

    //结果数据
    fun getGoodsEntity(userId: String): GoodsEntity? = currentHashMap[userId]

    fun findGoodsAvatarItem(userId: String): GoodsItem? {
        return currentHashMap[userId]?.goods?.find { it.goodsType == 1 }
    }

    //更新用户的饰品
    fun updateUserWear() {
        // With no logged-in user the ID falls back to 0, so the entry under "0" is reset and
        // fetched.
        val myUserId = if (UserSessionManager.getInstance().getUserInfo()?.userInfo != null) {
            UserSessionManager.getInstance().getUserInfo()?.userInfo?.user_id!!
        } else {
            0
        }
        // Removing first makes loadGoodsEntity create a fresh unloaded entity, so a request is
        // sent even if data was cached.
        currentHashMap.remove(myUserId.toString())
        loadGoodsEntity(myUserId.toString()) {
            // loaded stays false after a failed request, so failures are not posted.
            if (it.loaded) {
                myGoodsEntityListener.postValue(it)
            }
        }
    }

    //读取数据
    fun loadGoodsEntity(userId: String, callback: (GoodsEntity) -> Unit) {
        synchronized(sInstance) {
            val goodsEntity = getGoodsEntityOrCreate(userId)
            if (goodsEntity.isDataAlready()) {
                callback(goodsEntity)
            } else {
                //正在请求
                if (goodsEntity.goods.isNullOrEmpty()) {
                    // A non-empty queue means a request for this entity is already running, so
                    // this caller only waits.
                    val pending = goodsEntity.blocks.isNotEmpty()
                    goodsEntity.blocks.add(callback)
                    currentHashMap[userId] = goodsEntity
                    if (!pending) loadGoodsEntityFromServer(userId, goodsEntity)
                } else {
                    callback(goodsEntity)
                }
            }
        }
    }

    private fun loadGoodsEntityFromServer(userId: String, goodsEntity: GoodsEntity) {
        // Integer.parseInt throws NumberFormatException for a non-numeric userId.
        commonViewModel.loadUserBackpack(Integer.parseInt(userId), object : LiveRequestCallback<List<GoodsItem>>() {
            override fun onSuccessful(response: BaseResponse<List<GoodsItem>>) {
                // Marks the requested entity loaded even on a non-200 code or empty data, so those
                // results are cached and not refetched. onFailure leaves it unloaded, so the next
                // load retries.
                goodsEntity.loaded = true
                if (response.code != 200) {
                    doCallback(goodsEntity)
                    return
                }
                if (response.data.isNullOrEmpty()) {
                    doCallback(goodsEntity)
                    return
                }
                goodsEntity.goods.addAll(response.data as Collection<GoodsItem>)
                doCallback(goodsEntity)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                // Waiting callers are still answered, and with loaded false and the queue cleared,
                // the next load starts a new request.
                doCallback(goodsEntity)
            }
        })
    }

    //回调
    private fun doCallback(goodsEntity: GoodsEntity) {
        // Callbacks run while holding the singleton lock, and the queue is cleared only after all
        // have run.
        synchronized(sInstance) {
            for (function in goodsEntity.blocks) {
                function(goodsEntity)
            }
            goodsEntity.blocks.clear()
        }
    }

    //根据用户ID获取数据
    private fun getGoodsEntityOrCreate(userId: String): GoodsEntity {
        // This only reads the map; loadGoodsEntity stores the new entity when it queues a
        // callback.
        return synchronized(sInstance) {
            currentHashMap[userId] ?: GoodsEntity(userId, arrayListOf(), arrayListOf())
        }
    }
}
