package com.valtedor.account.ui.account

/**
 * User details shown after a successful login (LoginResult.success).
 */
class LoggedInUserView
