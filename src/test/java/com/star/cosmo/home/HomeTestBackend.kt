package com.star.cosmo.home

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer

/**
 * The stub server for the home, search and main tests, started once, and the app's services built
 * on it as its network module builds them, with the logged-in user's token in "cosmo-token".
 */
object HomeTestBackend {
    val server: StubServer by lazy { StubServer().start() }
    private var token = ""

    val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    private var phones = 13800000000L

    fun newUser(nickName: String): JsonObject = server.store.addUser((phones++).toString(), nickName)

    /** Makes later calls the user's. */
    fun login(user: JsonObject) {
        token = server.store.issueToken(user.get("user_id").asInt)
    }

    /** Lets a call that is under way finish and hand its answer to the main looper. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /** Runs the main looper until the live data holds a value other than before, or fails after 5 s. */
    fun <T> await(liveData: LiveData<T>, before: T? = null): T {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = liveData.value
            if (value != null && value != before) return value
            Thread.sleep(10)
        }
        throw AssertionError("no value arrived")
    }
}
