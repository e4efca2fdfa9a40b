/*
 * Keeps a process-wide map from decoration id to item, filled from the repository's goods list,
 * and answers lookups by type for a user's decoration ids. initData warms the cache on an IO
 * coroutine. getData checks the cache first and falls back to a network fetch that caches each
 * item it reads. The four public getters walk the keys of a map and forward only items whose
 * goods_type matches their constant. Callbacks run on IO-dispatcher threads, once per matching
 * key.
 */
package com.star.cosmo.room.utils

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.ui.dialog.CommonDialogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * 单例
 * 用法 DecorationManager.getInstance()
 * */
class DecorationManager {
    // 内存缓存
    private val memoryCache = Collections.synchronizedMap(mutableMapOf<Int, DecorationBean.DecorationBeanItem?>())

    fun initData() {
        LogUtils.i("start initData")
        // Key 0 is used only to fill the cache, and the returned item is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataFromNetwork(0)
        }
    }

    // 从网络读取全部数据并缓存，返回与 key 匹配的数据项
    private suspend fun fetchDataFromNetwork(key: Int): DecorationBean.DecorationBeanItem? {
        val response = mCommonDialogRepository?.getGoods()
        if (response?.code == 200) {
            val list = response.data
            if (list != null) {
                // Stops at the first matching id, so later items are not cached on this call; for
                // example, with ids [3, 7, 9] and key 7, only 3 and 7 are stored.
                for (item in list) {
                    // 将获取到的数据以 key-value 的形式保存在内存中
                    cacheData(item!!.id, item)
                    // 检查当前数据项是否与传入的 key 匹配
                    if (item.id == key) {
                        return item
                    }
                }
            }
        }
        // Reached on a non-200 code, a null repository, response or list, or when no id equals the
        // key.
        return null
    }

    // 保存数据到内存
    private fun cacheData(key: Int, data: DecorationBean.DecorationBeanItem?) {
        memoryCache.put(key, data)
    }

    private var mCommonDialogRepository: CommonDialogRepository? = null

    init {
        // Built once with the instance; fetchDataFromNetwork reaches it through a safe call.
        mCommonDialogRepository = CommonDialogRepository(BaseApplication.context)
    }

    companion object {
        const val GOODS_TYPE_AVATAR = 1 // 头像框
        const val GOODS_TYPE_ENTER_BANNER = 2 // 进场横幅
        const val GOODS_TYPE_ENTER_ANIMATION = 4 //进场特效
        const val GOODS_TYPE_AVATAR_WAVE = 5 //头像波动

        @Volatile // 用于确保属性的可见性和有序性
        private var sInstance: DecorationManager? = null

        val instance: DecorationManager
            /**
             * Renames the Java getter so it does not clash with the static getInstance() method.
             */
            @JvmName("sharedInstance") get() = getInstance()

        @JvmStatic // 用于将方法声明为静态方法 static
        fun getInstance(): DecorationManager {
            // The outer check skips the lock once the instance is set, and the inner check stops
            // two racing threads from each creating one.
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = this.let { DecorationManager() }
                    }
                }
            }
            return sInstance!!
        }

    }

    /*获取用户头像波动信息*/
    fun getUserAvatarWave(
        avatarList: Map<Int, Long>?,
        callback: ((DecorationBean.DecorationBeanItem?) -> Unit)? = null
    ) {
        avatarList?.let {
            // Only the keys are read, and the Long values are ignored. Each key starts its own
            // coroutine, so the callback may fire several times and in any order.
            it.forEach { (key, _) ->
                getData(key) {
                    // A null result never matches, so unknown ids are dropped without a callback.
                    if (it?.goods_type == GOODS_TYPE_AVATAR_WAVE) {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /*获取用户头像框信息*/
    fun getUserAvatar(
        avatarList: Map<Int, Long>?,
        callback: ((DecorationBean.DecorationBeanItem?) -> Unit)? = null
    ) {
        avatarList?.let {
            it.forEach { (key, _) ->
                getData(key) {
                    if (it?.goods_type == GOODS_TYPE_AVATAR) {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /*获取用户进场横幅信息*/
    fun getEnterBanner(
        avatarList: Map<Int, Long>?,
        callback: ((DecorationBean.DecorationBeanItem?) -> Unit)? = null
    ) {
        avatarList?.let {
            it.forEach { (key, _) ->
                getData(key) {
                    if (it?.goods_type == GOODS_TYPE_ENTER_BANNER) {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /*获取用户进场动画信息*/
    fun getEnterAnimation(
        avatarList: Map<Int, Long>?,
        callback: ((DecorationBean.DecorationBeanItem?) -> Unit)? = null
    ) {
        avatarList?.let {
            it.forEach { (key, _) ->
                getData(key) {
                    if (it?.goods_type == GOODS_TYPE_ENTER_ANIMATION) {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /*获取指定 id 的数据*/
    private fun getData(
        dressUpId: Int,
        callback: ((DecorationBean.DecorationBeanItem?) -> Unit)? = null
    ) {
        LogUtils.d("get decoration ${dressUpId}")
        CoroutineScope(Dispatchers.IO).launch {
            // 尝试从内存中获取 id 对应的数据
            memoryCache[dressUpId]?.let {
                LogUtils.d("exist cache $it")
                callback?.invoke(it)
                return@launch
            }
            // 如果缓存中不存在，从网络获取数据
            val networkData = fetchDataFromNetwork(dressUpId)
            LogUtils.d("without cache $networkData")
            callback?.invoke(networkData)
        }
    }
}
