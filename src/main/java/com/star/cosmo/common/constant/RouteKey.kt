/*
 * Holds the string keys for route extras, grouped by destination module.
 */
package com.star.cosmo.common.constant

object RouteKey {

    object Common {
        const val extraCommon = "extraCommon"
        const val extraContent = "extraContent"
        const val extraSvgaUrl = "extraSvgaUrl"
    }

    object Account {
        const val extraMobile = "extraMobile"
        const val extraMobileCode = "extraMobileCode"

    }

    object Web {
        const val url = "url"
    }

    object Sqaure {
        const val extraMomentsDetail = "extraMomentsDetail"
    }

    object Room {
        const val extraRoomId = "extraRoomId"
        const val extraRoomPwd = "extraRoomPwd"
        const val extraFirstCreate = "extraFirstCreate"
    }

    object Mine {
        /**
         * These keys have the same strings as Common's keys, so either constant reads the same
         * extra.
         */
        const val extraCommon = "extraCommon"
        const val extraContent = "extraContent"
        const val extraRole = "extraRole"
    }

    object ManagerSettings {
        /**
         * Room.extraRoomId differs from this key in letter case, so the two name different extras.
         */
        const val extraRoomID = "extraRoomID"
    }
}
