/*
 * Keeps a most-recent-first list of FootMarkBean entries in its own MMKV store, saved as a single
 * JSON string under one key. Each change reads the whole list through getFootMarkList, edits it in
 * memory and writes all of it back through saveObjectList. One instance is shared through
 * getInstance.
 */
package com.star.cosmo.home.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.star.cosmo.home.bean.FootMarkBean
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

class FootMarkManager {

    companion object {
        private const val KEY_USER_FOOTMARK_INFO = "user_footmark_list"
        private const val KEY_MMKV_FOOTMARK = "mmkv_.footmark_info"

        @Volatile
        private var INSTANCE: FootMarkManager? = null

        @JvmStatic
        fun getInstance(): FootMarkManager =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                INSTANCE ?: FootMarkManager().also {
                    INSTANCE = it
                }
            }
    }


    private val mmkv: MMKV = MMKV.mmkvWithID(KEY_MMKV_FOOTMARK)!!

    fun addObject(bean: FootMarkBean) {
        val beanList = getFootMarkList()
        // 先进行重复性检查，如果有重复的 ID，将其移到首位
        val existingIndex = beanList.indexOfFirst { it.id == bean.id }
        // Moving an existing id to the front keeps the length unchanged, so only a new id can
        // exceed the cap; adding an 11th entry drops the oldest.
        if (existingIndex != -1) {
            beanList.removeAt(existingIndex) // 移除已有项
            beanList.add(0, bean) // 新实例添加到首位
        } else {
            beanList.add(0, bean) // 直接将新实例添加到首位
            if (beanList.size > 10) {
                // 如果超出阈值，移除最末尾的元素
                beanList.removeAt(beanList.size - 1)
            }
        }
        // 保存更新后的列表
        saveObjectList(beanList)

    }

    fun removeObjectById(id: Int) {
        // 从本地存储的 JSON 字符串中获取 FootMarkBean 列表
        val beanList = getFootMarkList()
        // 找到要删除的节点的索引
        val index = beanList.indexOfFirst { it.id == id }
        if (index != -1) {
            beanList.removeAt(index) // 移除找到的节点
            // 保存更新后的列表
            saveObjectList(beanList)
        }

    }

    fun getFootMarkList(): MutableList<FootMarkBean> {
        // A missing key falls back to an empty string, which returns a new empty list instead of
        // being parsed.
        val jsonString: String = mmkv.decodeString(KEY_USER_FOOTMARK_INFO, "") ?: ""
        if (jsonString.isNotEmpty()) {
            val listType: Type = object : TypeToken<List<FootMarkBean>>() {}.type
            // 解析保存的 JSON 字符串
            return Gson().fromJson<MutableList<FootMarkBean>>(jsonString, listType)
        }else{
           return mutableListOf()
        }
    }

    private fun saveObjectList(beanList: List<FootMarkBean>) {
        val json: String = Gson().toJson(beanList)
        mmkv.encode(KEY_USER_FOOTMARK_INFO, json)
    }


}
