/*
 * Drives the couple-link activity, which takes the viewed user as Gson JSON of UserCenterData in
 * the "userData" extra. Its list starts with a single type 2 invite row. Clicking that row opens
 * ChooseRelationDialog, whose option list is laid out with firstRow before an option and the buy
 * button are clicked. The purchase then fills the relation title, the logged-in user's name, and a
 * type 1 row for them, and the store's diamond balance drops. The last test binds CoupleAdapter by
 * hand to check a reused view holder.
 */
package com.star.cosmo.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.user.ChooseRelationDialog
import com.star.cosmo.main.user.RelationActivity
import android.widget.FrameLayout
import main.relation.CoupleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The couple-link screen (/module_main/RelationActivity): the invite slot opens the link sheet, buying binds the two users. */
@RunWith(RobolectricTestRunner::class)
class RelationScreenTest : OnStubServer() {

    /** Robolectric runs no layout pass over a list set up after the first one: lay it out as a phone screen would. */
    private fun firstRow(list: RecyclerView): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    @Test
    fun theInviteSlotBuysACoupleLinkWithDiamonds() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000101", "访客").apply { addProperty("diamond", 2000L) }
        val myId = logIn(me, me.get("user_number").asString, "访客")
        val star = server.store.addUser("13800000102", "星星").get("user_id").asInt

        val intent = Intent(RuntimeEnvironment.getApplication(), RelationActivity::class.java)
            .putExtra("userData", GsonUtils.toJson(UserCenterData(userId = star, nickname = "星星")))
        val screen = Robolectric.buildActivity(RelationActivity::class.java, intent).setup().get()
        // The name comes from the extra itself, so it shows without waiting for the server.
        assertEquals("星星", screen.mBinding.tvLeft.text.toString())
        // Before any link exists, the list holds only the invite row, type 2.
        waitUntil { screen.adapter.data.map { (it as CoupleList.Couple).type } == listOf(2) }

        firstRow(screen.mBinding.rvList).performClick()
        // Runs the pending fragment transaction so the sheet exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ChooseRelationDialog>().single()
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list_bg)
        waitUntil { options.adapter != null && options.adapter!!.itemCount > 0 }
        // each link on offer shows its picture from the server
        waitUntil { firstRow(options).findViewById<ImageView>(R.id.iv_img).drawable is BitmapDrawable }
        firstRow(options).performClick()
        sheet.requireView().findViewById<View>(R.id.tv_buy).performClick()

        waitUntil { screen.mBinding.tvRelation.text.toString() == "情侣" }
        assertEquals("访客", screen.mBinding.tvRight.text.toString())
        // 2000 diamonds less the link's price leaves 960 in the store.
        assertEquals(960L, me.get("diamond").asLong)
        // The invite row is replaced by one row for the logged-in user, now the partner.
        waitUntil { screen.adapter.data.map { (it as CoupleList.Couple).user_id } == listOf(myId) }
    }

    /** Turned while the link sheet shows, the screen comes back with it, and buying there still shows the link. */
    @Test
    fun theLinkSheetBuysAfterTheScreenTurns() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000103", "访客").apply { addProperty("diamond", 2000L) }
        logIn(me, me.get("user_number").asString, "访客")
        val star = server.store.addUser("13800000104", "星星").get("user_id").asInt
        val intent = Intent(RuntimeEnvironment.getApplication(), RelationActivity::class.java)
            .putExtra("userData", GsonUtils.toJson(UserCenterData(userId = star, nickname = "星星")))
        val controller = Robolectric.buildActivity(RelationActivity::class.java, intent).setup()
        waitUntil { controller.get().adapter.data.isNotEmpty() }
        firstRow(controller.get().mBinding.rvList).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate rebuilds the activity, and the fragment manager restores the sheet, so single
        // finds exactly one instance.
        controller.recreate()
        val screen = controller.get()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ChooseRelationDialog>().single()
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list_bg)
        // The restored sheet loads its options again, so this waits again before clicking.
        waitUntil { options.adapter != null && options.adapter!!.itemCount > 0 }
        firstRow(options).performClick()
        sheet.requireView().findViewById<View>(R.id.tv_buy).performClick()
        waitUntil { screen.mBinding.tvRelation.text.toString() == "情侣" }
    }

    @Test
    fun aLinkRowBoundWhereTheInviteSlotWasIsNoInvite() {
        val app = RuntimeEnvironment.getApplication()
        // A type 2 row is the invite slot. It is bound first so that the holder gets a click
        // listener.
        val adapter = CoupleAdapter(arrayListOf(CoupleList.Couple(0, "", "", "", "", 0, 2)))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        // Rebinds the same holder with a type 1 row, as a reused view would be. The assertion
        // requires this rebind to leave no click listener behind.
        adapter.setList(listOf(CoupleList.Couple(7, "", "星星", "", "情侣", 0, 1)))
        adapter.onBindViewHolder(holder, 0)
        assertFalse(holder.itemView.hasOnClickListeners())
    }
}
