package com.star.cosmo.main.bean

/**
 * The couple link between the caller and another user (v1/relation/couple/check_couple_link).
 */
data class CheckCouple(
    val user_id: Int,
    val avatar: String?,
    val nickname: String?,
    val name: String?
)
