package com.star.cosmo.common.db

/**
 * The cached profile page of one user: UserCenterData as JSON.
 */
data class UserCenter(
    val userId: Int,
    val data: String
)
