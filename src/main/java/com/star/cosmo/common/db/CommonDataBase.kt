/*
 * Keeps cached profile pages in SQLite, one JSON row per user id. UserCenterDao reads and writes
 * that table through the helper's readable and writable databases.
 */
package com.star.cosmo.common.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The common layer's local store (common.db): one table of cached profile pages.
 */
class CommonDataBase(context: Context) : SQLiteOpenHelper(context, "common.db", null, 1) {

    private val userCenterDao = UserCenterDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        // user_id is the primary key, so a table holds at most one row per user.
        db.execSQL("CREATE TABLE user_center (user_id INTEGER PRIMARY KEY, data TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun userCenterDao(): UserCenterDao = userCenterDao

    class UserCenterDao(private val helper: SQLiteOpenHelper) {

        /**
         * Returns null when the user has no row, and otherwise only the first row.
         */
        fun loadById(userId: Int): UserCenter? {
            helper.readableDatabase.rawQuery(
                "SELECT data FROM user_center WHERE user_id = ?", arrayOf(userId.toString())
            ).use { cursor ->
                return if (cursor.moveToFirst()) UserCenter(userId, cursor.getString(0)) else null
            }
        }

        fun insert(userCenter: UserCenter) {
            // SQLiteDatabase.insert does not throw on a taken user_id; it returns -1 and leaves
            // the old row, so an existing row needs update.
            helper.writableDatabase.insert("user_center", null, values(userCenter))
        }

        fun update(userCenter: UserCenter) {
            // A user with no row matches nothing here, so nothing is written.
            helper.writableDatabase.update(
                "user_center", values(userCenter), "user_id = ?", arrayOf(userCenter.userId.toString())
            )
        }

        private fun values(userCenter: UserCenter) = ContentValues().apply {
            put("user_id", userCenter.userId)
            put("data", userCenter.data)
        }
    }
}
