package com.valtedor.account.data.model

/**
 * A logged-in user as LoginRepository keeps it in memory.
 */
class LoggedInUser
