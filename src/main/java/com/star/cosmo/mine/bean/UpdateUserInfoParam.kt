package com.star.cosmo.mine.bean

/**
 * The fields of v1/user/updatePersonalInfo, in the order the callers pass them; a null field is
 * left out of the body and stays as it is on the server.
 */
data class UpdateUserInfoParam(
    val album: String? = null,
    val birthday: String? = null,
    val city: String? = null,
    val hometown: String? = null,
    val job: String? = null,
    val nick_name: String? = null,
    val private_sign: String? = null,
    val region: String? = null,
    val sex: Int? = null,
    val tags: String? = null,
    val voice: String? = null,
    val year: Int? = null,
)
