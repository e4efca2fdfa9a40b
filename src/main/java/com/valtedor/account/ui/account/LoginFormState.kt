package com.valtedor.account.ui.account

import androidx.annotation.StringRes

/**
 * Data validation state of the login form.
 */
data class LoginFormState(
    @StringRes val usernameError: Int? = null,
    @StringRes val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
