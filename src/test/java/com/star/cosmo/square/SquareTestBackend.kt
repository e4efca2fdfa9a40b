package com.star.cosmo.square

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.mine.di.DISquareNetServiceModule
import com.star.cosmo.square.ui.SquareRepository
import com.star.cosmo.square.ui.SquareRepository_Factory
import com.star.cosmo.square.ui.SquareRepository_MembersInjector
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import java.time.Duration

/**
 * The stub server with some users, a client that logs in as the app does, and the square
 * repository as the Dagger graph builds it. Log a user in with [loginAs].
 */
class SquareTestBackend(val server: StubServer = StubServer().start()) {
    init {
        // What the application does at start: utilcode reads the app through Utils.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /** A client that sends the logged-in user's token as the app's header interceptor does. */
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = UserSessionManager.getInstance().getUserInfo()?.token.orEmpty()
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun addUser(name: String, verified: Boolean = true): Int {
        val user = server.store.addUser("138" + (10000000 + server.store.users.size), name)
        user.addProperty("identity_verified", if (verified) 1 else 0)
        return user.get("user_id").asInt
    }

    fun loginAs(userId: Int) {
        val user = server.store.user(userId)
        val info = UserInfoBean(userId, user.get("user_number").asString, user.get("nick_name").asString, "", 0, 0,
            false, false, user.get("identity_verified").asInt)
        // As a logout and a new login do: the session keeps the last user it read until cleared.
        UserSessionManager.getInstance().clearUserInfo()
        UserSessionManager.getInstance().saveUserInfo(
            LoginUserInfoBean(server.store.issueToken(userId), "sig$userId", user.get("phone").asString, info, null)
        )
    }

    fun squareRepository(): SquareRepository = SquareRepository_Factory.newInstance().also {
        SquareRepository_MembersInjector.injectMApi(it, DISquareNetServiceModule().provideHomeApiService(retrofit))
    }

    fun stop() = server.stop()

    companion object {
        /** Runs the main looper until [live] holds a value that [accept] takes. */
        fun <T> await(live: LiveData<T>, accept: (T) -> Boolean = { true }): T {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                live.value?.let { if (accept(it)) return it }
                if (System.currentTimeMillis() > end) fail("no value arrived")
                Thread.sleep(10)
            }
        }
    }
}
