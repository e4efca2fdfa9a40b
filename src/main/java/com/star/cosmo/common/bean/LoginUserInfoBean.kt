package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * What a login answers and the app keeps as its login state: the token that calls carry in the
 * "cosmo-token" header, the IM signature, the phone, the user and their guild, and whether the
 * user is already registered (false: the first-login profile comes next). Kept in MMKV as a
 * Parcelable holding its JSON.
 */
data class LoginUserInfoBean(
    val token: String?,
    val userSig: String?,
    val phone: String?,
    var userInfo: UserInfoBean?,
    val guild: Guild?,
    @get:JvmName("getIsReg") val isReg: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginUserInfoBean> {
            override fun createFromParcel(source: Parcel): LoginUserInfoBean =
                Gson().fromJson(source.readString(), LoginUserInfoBean::class.java)

            override fun newArray(size: Int): Array<LoginUserInfoBean?> = arrayOfNulls(size)
        }
    }
}
