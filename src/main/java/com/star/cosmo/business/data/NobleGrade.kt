package com.star.cosmo.business.data

/** The noble titles (by level, with the growth value each needs) and the user's own standing. */
data class NobleGrade(
    val list: MutableList<Noble>,
    val me: Me?
) {
    data class Noble(
        val nobel_level: Int,
        val nobel_name: String?,
        val growth_value: Int
    )

    data class Me(
        val nobel_level: Int,
        val growth_value: Int,
        val end_time: Long
    )
}
