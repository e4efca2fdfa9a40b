/*
 * Models an operation's outcome as either Success holding non-null data or Error holding an
 * exception, each printed readably by toString.
 */
package com.valtedor.account.data

sealed class Result<out T : Any> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
