package com.star.cosmo.business.data

import sc.b_2

/**
 * 我拥有的靓号
 *
 */
data class MyPrettyNumberData(
    @b_2("category")
    val category: Int,
    @b_2("create_time")
    val createTime: Int,
    @b_2("end_time")
    val endTime: Int,
    @b_2("id")
    val id: Int,
    @b_2("modify_time")
    val modifyTime: Int,
    @b_2("number")
    val number: Int,
    @b_2("old_number")
    val oldNumber: Int,
    @b_2("price")
    val price: Int,
    @b_2("start_time")
    val startTime: Int,
    @b_2("status")
    val status: Int,
    @b_2("user_id")
    val userId: Int
) {
    /**
     * Only status 1 counts as active. Any other status, including 0, returns false. The start and
     * end times are not checked here.
     */
    fun isActived(): Boolean {
        return this.status == 1
    }
}
