package com.star.cosmo.business.data

import sc.b_2

/**
 * Each field is bound to the snake_case key in its annotation; spending is a Long.
 */
data class Level(
    @b_2("level_img")
    val levelImg: String,
    @b_2("level_name")
    val levelName: String,
    @b_2("spending")
    val spending: Long,
    @b_2("user_level")
    val userLevel: Int
)
