package com.star.cosmo.common.bean

/**
 * The risk state kept beside the login info (UserInfoStore.riskInfo); nothing reads its content.
 */
class RiskBean
