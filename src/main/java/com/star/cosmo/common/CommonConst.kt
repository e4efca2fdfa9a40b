package com.star.cosmo.common

/**
 * Keys of the extras that screens are opened with.
 */
object CommonConst {
    /** The user a profile page shows. */
    const val PARAM_USER_ID = "extraCommon"
}
