package com.star.cosmo.common.event

/**
 * Posted when the first-charge pack has been bought.
 */
class FirstChargeEvent
