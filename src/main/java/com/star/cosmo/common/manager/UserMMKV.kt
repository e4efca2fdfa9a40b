/*
 * Wraps MMKV key-value storage so callers read and write typed values without choosing a store
 * themselves. Every read and write first resolves the store through mmkv(), which picks a per-user
 * store when UserSessionManager reports a logged-in user and the default store otherwise, so the
 * same key can hold different values before and after login. put hands a value of unknown type to
 * the matching typed writer. initMMKV has to run before any other call, since MMKV must be
 * initialized before a store can be opened.
 */
package com.star.cosmo.common.manager

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * MMKV 通用类
 */
object UserMMKV {
    /**
     * MMKV初始化
     */
    fun initMMKV(context: Context): String = MMKV.initialize(context)

    /**
     * Chooses by runtime type: put(k, 3) goes to putInt and put(k, 3L) to putLong, while any other
     * type, such as a list, writes nothing and returns false.
     */
    fun put(key: String, value: Any): Boolean {
        return when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            else -> false
        }
    }

    fun putString(key: String, value: String): Boolean {
        return mmkv().encode(key, value)
    }

    fun getString(key: String, defValue: String): String {
        return mmkv().decodeString(key, defValue)!!
    }

    fun putInt(key: String, value: Int): Boolean {
        return mmkv().encode(key, value)
    }

    fun getInt(key: String, defValue: Int): Int {
        return mmkv().decodeInt(key, defValue)
    }

    fun putLong(key: String, value: Long): Boolean {
        return mmkv().encode(key, value)
    }

    fun getLong(key: String, defValue: Long): Long {
        return mmkv().decodeLong(key, defValue)
    }

    fun putDouble(key: String, value: Double): Boolean {
        return mmkv().encode(key, value)
    }

    fun getDouble(key: String, defValue: Double): Double {
        return mmkv().decodeDouble(key, defValue)
    }

    fun putFloat(key: String, value: Float): Boolean {
        return mmkv().encode(key, value)
    }

    fun getFloat(key: String, defValue: Float): Float {
        return mmkv().decodeFloat(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        return mmkv().encode(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv().decodeBool(key, defValue)
    }

    fun contains(key: String): Boolean {
        return mmkv().contains(key)
    }

    /**
     * Resolved again on every call, so a login or logout moves later calls to another store; for
     * example user_id 42 gives the store ID mmkv.42.
     */
    private fun mmkv(): MMKV {
        if (null != UserSessionManager.getInstance().userInfo) {
            //如果用户已经登录了，则用固定前缀+当前登录用户的userid作为mmkv的名字，否则使用默认MMKV
            return MMKV.mmkvWithID("mmkv.${UserSessionManager.getInstance().userInfo!!.userInfo!!.user_id}")
        } else {
            return MMKV.defaultMMKV()
        }
    }

    object KEY {
        /**
         * 存储用户主动触发的互动人数
         */
        const val KEY_USER_INTERATION_NUMBER = "KEY_USER_INTERATION_NUMBER"

        /**
         * 用户配置的键值对
         */
        const val KEY_USER_USER_SETTING = "KEY_USER_USER_SETTING"
    }

    fun userMMKV(): MMKV {
        return mmkv()
    }

}
