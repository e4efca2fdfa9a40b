package com.star.cosmo.common.event

/**
 * Posted when the user's box keys change.
 */
class BoxKeyEvent
