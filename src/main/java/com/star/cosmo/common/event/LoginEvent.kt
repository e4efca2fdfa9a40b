package com.star.cosmo.common.event

/**
 * Posted after a login.
 */
class LoginEvent
