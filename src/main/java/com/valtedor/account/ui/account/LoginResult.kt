package com.valtedor.account.ui.account

import androidx.annotation.StringRes

/**
 * Authentication result : success (user details) or error message.
 */
data class LoginResult(
    val success: LoggedInUserView? = null,
    @StringRes val error: Int? = null
)
