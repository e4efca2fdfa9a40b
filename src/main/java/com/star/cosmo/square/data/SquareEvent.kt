package com.star.cosmo.square.data

/** Posted on EventBus when a post changes: 1 liked, 2 commented, 3 author followed, 4 follow from a home page. */
data class SquareEvent(val eventId: Int, val momentsId: Int, val any: Any)
