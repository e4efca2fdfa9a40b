/*
 * Wraps account endpoints of the injected api: each suspend method builds a JSON object from its
 * arguments, converts it with body() and emits the api call's result inside a request block from
 * BaseRepository. The only local state is the in-memory user, which decides isLoggedIn and is
 * cleared by logout. The api field is injected after construction, so calling any request method
 * before injection completes would touch an uninitialized lateinit property.
 */
package com.valtedor.account.data

import com.valtedor.account.data.model.LoggedInUser
import com.valtedor.account.net.AccountApiService
import com.star.cosmo.base.mvvm.m.BaseRepository
import javax.inject.Inject
import org.json.JSONObject

/**
 * Class that requests authentication and user information from the remote data source and
 * keeps the current login status in memory.
 */
class LoginRepository @Inject constructor() : BaseRepository(){

    @Inject
    lateinit var api: AccountApiService

    private var user: LoggedInUser? = null


    /**
     * True only while user holds a value; after logout it reads false.
     */
    val isLoggedIn: Boolean
        get() = user != null

    fun logout() {
        user = null
    }

    fun login(username: String, password: String) {
    }

    private fun setLoggedInUser(loggedInUser: LoggedInUser) {
    }


    suspend fun loginWithSms(phone : String , code : String) = request {
        val body = JSONObject().apply {
            put("phone", phone)
            put("code", code)
        }.body()
        emit(api.login(body))
    }

    suspend fun loginByAccount(account : String , password : String) = request {
        val body = JSONObject().apply {
            // toInt throws NumberFormatException for text that is not an integer within Int range,
            // such as "12a" or "3000000000".
            put("user_number", account.toInt())
            put("password", password)
        }.body()
        emit(api.loginByAccount(body))
    }

    suspend fun smsCode(phone : String) = request {
        val body = JSONObject().apply {
            put("phone", phone)
        }.body()
        emit(api.smsCode(body))
    }

    /**
     * Sends the same phone-only body as smsCode; only the api endpoint differs.
     */
    suspend fun sendVerifysmsCode(phone : String) = request {
        val body = JSONObject().apply {
            put("phone", phone)
        }.body()
        emit(api.sendVerifysmsCode(body))
    }

    suspend fun smsCodeVerify(phone : String , code : String) = request {
        val body = JSONObject().apply {
            put("phone", phone)
            put("code", code)
        }.body()
        emit(api.smsCodeVerify(body))
    }

    suspend fun resetPassword(password : String) = request {
        val body = JSONObject().apply {
            // The body carries the new password alone, with no phone or code.
            put("password", password)
        }.body()
        emit(api.resetPassword(body))
    }

    // The reason is not sent; the request body is empty.
    suspend fun cancellation(reason : String) = request {
        val body = JSONObject().body()
        emit(api.cancellation(body))
    }
}
