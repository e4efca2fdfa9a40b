package com.star.cosmo.common.event

/**
 * Posted once the login state is cleared.
 */
class LogoutEvent
