package com.star.cosmo.room.bean

import com.star.cosmo.room.bean.signalling.Cp

/** v1/room/getCpList: the pairings running on the room's seats. */
class CpListBean : ArrayList<Cp>()
