/*
 * Groups fixed values for the room feature into nested namespaces: string storage keys, seat mode
 * codes, an invitation command string and integer codes for custom IM signalling. Everything is
 * const val, so the compiler copies each value into the code that uses it, and changing one needs
 * that code recompiled.
 */
package com.star.cosmo.room.constant

object RoomConstant {
    /**
     * String keys for key-value storage; renaming a key orphans whatever was saved under the old
     * one.
     */
    object MMKVKey {
        const val ROOM_MAP = "room_map"
        const val IN_EAR_MONITORS = "InEarMonitors"
        const val LAST_ROOM_ID = "last_room_id"
        const val GIFT_EFFECT = "gift_effect"
        const val IS_ALL_MUTE = "is_all_mute"
        const val IS_BAN_MSG = "is_ban_message"
    }

    /**
     * Plain Int codes, not an enum, so any Int compiles where a seat mode is expected.
     */
    object SeatMode {

        /**
         * 自由麦位
         */
        const val FREE_ON_SEAT = 1

        /**
         * 审核麦位
         */
        const val APPLY_ON_SEAT = 2
    }

    /**
     * Text command for invitations, kept apart from the integer Signalling.ApplyOnSeat code.
     */
    object InvitationCMD {

        /**
         * 申请上麦
         */
        const val APPLY_ON_SEAT = "apply_on_seat"

    }

    //IM自定义信令
    object Signalling{
        //            更新房间设置
        const val UpdateRoomSetting = 1

        //            清屏
        const val ClearRoomChat = 2

        //            开始麦位倒计时
        const val StartSeatCountdown = 3

        //            清空麦位热力值
        const val ClearSeatScore = 4

        //            设置房间发言权限
        const val SetRoomChatStatus = 5

        //            踢用户
        const val RemoveUser = 6

        //            设置房间管理员与取消
        const val SetRoomAdmin = 7

        //            锁麦
        const val LockSeat = 8

        //            房间奖励通报
        const val GiftReward = 9

        //            小能量喇叭广播
        const val SmallLouderSpeaker = 10

        //            大能量喇叭广播
        const val BigLouderSpeaker = 11

        const val ApplyOnSeat = 19//申请上麦

        //            房间盲盒
        const val BoxGift = 101

        const val SubBoxGift = 13

        //            游戏盒子
        const val SubGameBox = 15

        const val MicDisableOrEnable = 15

        //            房间top3变更
        const val TopThree = 16

//            热力值变更
        const val HeatValue = 18

        /**
         * 开启CP关系
         */
        const val RelationStart = 21

        /**
         * 结束Cp关系
         */
        const val RelationEnd = 20
    }

}
