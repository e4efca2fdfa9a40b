package com.star.cosmo.room.bean

/** v1/room/getRoomBg: the backgrounds a room may take. */
class RoomBgBean : ArrayList<RoomBgBeanItem>()
