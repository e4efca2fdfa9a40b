package com.star.cosmo.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.net.MainApiService
import com.star.cosmo.main.user.MyRelationshipActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The intimacy list (/module_main/MyRelationshipActivity): my bound relationships, a tapped row shown on my page. */
@RunWith(RobolectricTestRunner::class)
class IntimacyListScreenTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer().start().pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    private fun waitUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !what()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    private fun json(o: JSONObject) = o.toString().toRequestBody("application/json".toMediaType())

    @Test
    fun myRelationshipsListAndATappedOneShowsOnMyPage() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000111", "阿青").apply { addProperty("diamond", 2000L) }
        val myId = me.get("user_id").asInt
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000111",
                UserInfoBean(myId, me.get("user_number").asString, "阿青", "", 1, 1, true, false, 0), Guild())
        )
        val friend = server.store.addUser("13800000112", "阿紫").get("user_id").asInt
        val api = ApiClient(app).retrofit.create(MainApiService::class.java)
        assertEquals(200, runBlocking { api.buyCoupleLink(json(JSONObject().put("cp_id", 2).put("attention_id", friend))) }.code)

        val screen = Robolectric.buildActivity(MyRelationshipActivity::class.java).setup().get()
        waitUntil { screen.adapter.data.isNotEmpty() }
        val row = screen.adapter.data.single() as Relationships.Relationship
        assertEquals("阿紫" to 0, row.nickname to row.status)

        val list = (screen.mBinding as main.binding.ActivityMyRelationshipBinding).recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        assertEquals(1, (screen.adapter.data.single() as Relationships.Relationship).status)
        waitUntil {
            runBlocking { api.getUserIntimacyList(json(JSONObject().put("user_id", myId))) }.data!!.list.map { it.user_id } == listOf(friend)
        }
    }
}
