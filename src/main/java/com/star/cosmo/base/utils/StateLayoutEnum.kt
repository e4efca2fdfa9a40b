package com.star.cosmo.base.utils

/**
 * What a page's loading view shows: the loading state, or nothing.
 */
enum class StateLayoutEnum {
    LOADING,
    HIDE
}
