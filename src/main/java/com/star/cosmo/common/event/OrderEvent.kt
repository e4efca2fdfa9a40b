package com.star.cosmo.common.event

/**
 * Posted when a new order notice arrives.
 */
class OrderEvent
