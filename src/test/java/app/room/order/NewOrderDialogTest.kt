/*
 * Shows NewOrderDialog over a bare FragmentActivity for a room created on the stub server, then
 * submits its form twice. The first submission has a non-numeric price. The second has the price
 * 30 and must call the callback once and close the dialog. orders() checks the server's list each
 * time, not the dialog's state.
 */
package app.room.order

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import cn.renbetia.melody.R
import com.blankj.utilcode.util.Utils
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import room.dialog.RoomCommonRepository
import room.dialog.RoomOrderListRequest
import start.OnStubServer

/**
 * Putting up an order in a room: the new-order sheet shown over a screen sends the typed content
 * and price to the stub server (through the app's Retrofit, found by key_url), then hands on to
 * the list's callback and closes; a form without a price puts nothing up and stays open.
 */
@RunWith(RobolectricTestRunner::class)
class NewOrderDialogTest : OnStubServer() {

    /**
     * Reads page 1 with up to 10 orders, enough for the single order this test can create.
     * runBlocking runs the suspend request, and !! makes a missing answer fail the test.
     */
    private fun orders(roomId: Int): List<OrderListBean.Order> = runBlocking {
        val params = JSONObject().put("room_id", roomId).put("page", 1).put("page_size", 10)
        (RoomOrderListRequest(RoomCommonRepository(RuntimeEnvironment.getApplication()), params)()!!.data as OrderListBean).list
    }

    @Test
    fun putsUpTheTypedOrderOnlyWithAPrice() {
        Utils.init(RuntimeEnvironment.getApplication())
        val user = server.store.addUser("13800000091", "host")
        val userId = user.get("user_id").asInt
        logInWithToken(user)
        val roomId = server.store.addRoom(userId, "orders", "").get("room_id").asInt

        // Counts callback calls, so the check after the second submit can require exactly one.
        var reloaded = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NewOrderDialog(RoomInfoBean(room_id = roomId)) { reloaded++ }
        dialog.show(activity.supportFragmentManager, "order")
        // Idling lets the dialog create its view before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()

        view.findViewById<EditText>(R.id.et_input_message).setText("sing a song")
        view.findViewById<EditText>(R.id.et_input_price).setText("abc")
        view.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // A refused submit leaves nothing to wait on. A fixed 200 ms sleep plus an idle gives any
        // stray request time to land before the list is checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(orders(roomId).isEmpty())
        assertTrue(dialog.isAdded)

        view.findViewById<EditText>(R.id.et_input_price).setText("30")
        view.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // The callback and the dismissal can happen at different times, so both are awaited
        // together.
        waitFor { reloaded > 0 && !dialog.isAdded }
        assertEquals(1, reloaded)
        assertFalse(dialog.isAdded)
        assertEquals(listOf("sing a song"), orders(roomId).map { it.content })
    }
}
