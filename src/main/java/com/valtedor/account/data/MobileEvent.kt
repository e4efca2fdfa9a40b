/*
 * Carries an integer result code together with a string payload.
 */
package com.valtedor.account.data

data class MobileEvent(val result: Int, val data: String)
