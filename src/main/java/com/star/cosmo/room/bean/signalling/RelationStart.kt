package com.star.cosmo.room.bean.signalling

/** Signal 21: the pairings running after one started. */
class RelationStart : ArrayList<Cp>()
