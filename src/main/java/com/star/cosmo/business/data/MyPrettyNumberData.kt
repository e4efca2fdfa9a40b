/*
 * Holds one owned number record that Gson fills from snake_case JSON keys, with every field an
 * Int, plus a check on its status.
 */
package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/**
 * 我拥有的靓号
 *
 */
data class MyPrettyNumberData(
    @SerializedName("category")
    val category: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("end_time")
    val endTime: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modify_time")
    val modifyTime: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("old_number")
    val oldNumber: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("start_time")
    val startTime: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("user_id")
    val userId: Int
) {
    /**
     * Returns true only when status is exactly 1; any other value, such as 0 or 2, counts as not
     * active.
     */
    fun isActived(): Boolean {
        return this.status == 1
    }
}
