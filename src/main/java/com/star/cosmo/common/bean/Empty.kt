package com.star.cosmo.common.bean

/**
 * The data of an answer where only the code and message matter.
 */
class Empty
