package com.star.cosmo.room.bean

/**
 * A row of the room admin screen: type 1 and 2 are titles (name), 3 and 4 users; admin marks a user
 * who is an admin already.
 */
data class ManagerSettingEntity(val type: Int) {
    var name: String = ""
    var user: OnlineUserBean.User = OnlineUserBean.User()
    var admin: Boolean = false
    var isAdmin: Boolean
        @JvmName("isAdminRow") get() = admin
        @JvmName("setAdminRow") set(value) {
            admin = value
        }
}
