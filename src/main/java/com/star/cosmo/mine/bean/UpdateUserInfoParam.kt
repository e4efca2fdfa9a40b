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
) {
    /** The form the Java callers call: the fields, then a mask of the defaulted ones and a marker (the defaults are null). */
    constructor(
        album: String?, birthday: String?, city: String?, hometown: String?, job: String?, nick_name: String?,
        private_sign: String?, region: String?, sex: Int?, tags: String?, voice: String?, year: Int?, mask: Int, marker: Any?,
    ) : this(album, birthday, city, hometown, job, nick_name, private_sign, region, sex, tags, voice, year)
}
