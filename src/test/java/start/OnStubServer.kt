package start

import android.os.Looper
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/**
 * A test class against the stub server: started and pointed at before the class's first case (the app reads
 * its server's address once, before it builds its Retrofit), stopped after its last. The session cache (the
 * logged-in user) outlives a case: a class that logs users in logs out with [logOut] when it is done.
 */
abstract class OnStubServer {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer().start().pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()

        /** Logs the stored [user] in as the login screen stores him (no listener told), the session's cached user dropped first: his token and phone, a profile of [number], [name] and [avatar]; his id. */
        fun logIn(user: JsonObject, number: String = "", name: String = "", avatar: String = ""): Int {
            val id = user.get("user_id").asInt
            logOut()
            UserSessionManager.getInstance().saveUserInfoNoListener(
                LoginUserInfoBean(server.store.issueToken(id), "sig", user.get("phone").asString,
                    UserInfoBean(id, number, name, avatar, 1, 1, true, false, 0), Guild())
            )
            return id
        }

        /** Logs the stored [user] in with his token and phone only, and [info] as his profile; as [logIn], the cached user is dropped first. */
        fun logInWithToken(user: JsonObject, info: UserInfoBean? = null) = logOut().let { UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(user.get("user_id").asInt), null, user.get("phone").asString, info, null)) }

        fun logOut() = UserSessionManager.getInstance().clearUserInfo()

        /** Runs the main thread while the app's background work goes on, until [done] holds (20 s at most); whether it holds. */
        fun waitFor(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 20000
            while (System.currentTimeMillis() < end && !done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return done()
        }

        /** As [waitFor], failing the case when [what] does not hold by then. */
        fun waitUntil(what: () -> Boolean) = assertTrue(waitFor(what))

        /** As [waitFor], the main thread's clock going on 50 ms a turn, for [millis] at most. */
        fun runClockUntil(millis: Long = 20000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }
    }
}
