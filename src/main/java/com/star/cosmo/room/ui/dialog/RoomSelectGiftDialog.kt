/*
 * Shows a bottom sheet for choosing a gift, how many to send and who receives it in a room, then
 * sending the gift. onCreate finds the views and builds the recipients: either a seat picker or
 * one fixed person. It wires click handlers, most of which ignore taps while loading is true, and
 * fills a three-page gift pager from TrackingManager's lists 0, 1 and 3. The companion functions
 * hold the send flows: sendGift, and confirmSend, which asks for confirmation through SendDialog
 * before rewardAllGift. After a send, the callbacks refresh the tracked gift lists on success and
 * always reload the balance; onDismiss clears every item's isSelect.
 */
package com.star.cosmo.room.ui.dialog

import com.star.cosmo.room.ui.RoomSelectGiftFragment
import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.renbetia.melody.R
import com.flyco.tablayout.SlidingTabLayout2
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.view.NumSelectAttachPopup
import room.dialog.GiftItemSelectAction
import room.dialog.GiftNumberSelectAction
import room.dialog.GiftPageChangeListener
import room.dialog.giftRewardCoroutine
import room.dialog.rewardAllGift
import e5.DensityUtils
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.launch
import com.star.cosmo.room.adapter.GiftFragmentAdapter
import app.room.UserAvatarAdapter
import com.star.cosmo.room.utils.RoomManager
import app.gift2.TrackingManager
import org.greenrobot.eventbus.EventBus
import app.dialog2.SendDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.base.BaseApplication
import app.ui2.setVisible
import kotlinx.coroutines.CoroutineScope
import com.star.cosmo.room.event.BoxEvent
import toast.ToastUtil
import java.util.Collections

/**
 * A non-null singleSeat switches the sheet to single-recipient mode and seatList is then ignored.
 * Otherwise seatList supplies the recipients, and the seat whose userId matches selfId is left
 * out.
 */
class RoomSelectGiftDialog(
    activity: FragmentActivity,
    val seatList: List<SeatBean?>? = null,
    val roomInfoBean: RoomInfoBean,
    val selfId: Int? = null,
    val singleSeat: SeatBean? = null,
    val wish: Wish? = null
) : BottomPopupView(activity) {
    companion object {

        /**
         * An empty num means the custom-number entry was chosen, so a text input dialog opens and
         * its result goes through GiftNumberSelectAction. Any other value is applied directly as
         * the selected count and shown in the count field.
         */
        fun onNumInputResult(selectView: NumSelectAttachPopup, v: View, dialog: RoomSelectGiftDialog, num: String) {
            selectView.dismiss()
            if (num.isEmpty()) {
                //弹出输入框dialog
                val inputDialog = GiftNumInputDialog(v.context)
                inputDialog.setOnClick { GiftNumberSelectAction(dialog).invoke(it) }
                val popupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = true

                inputDialog.popupInfo = popupInfo

                inputDialog.show()
            } else {
                // In single-seat mode the name label also shows the count, for example "Name x 5".
                if (dialog.singleSeat != null) {
                    dialog.setSelectCount(num)
                }
                dialog.selectedCount = num.toInt()
                dialog.numInputView?.text = num
            }
        }

        fun confirmSend(dialog: RoomSelectGiftDialog) {
            // Without a fixed singleSeat, exactly one picked seat is required: 0 picked or 2
            // picked both show the toast. Because of short-circuiting, getSelectSeat is only
            // reached when singleSeat is null, which matters because selectSeat is uninitialized
            // otherwise.
            if (dialog.singleSeat == null && dialog.getSelectSeat().isEmpty() || (dialog.singleSeat == null && dialog.getSelectSeat().size > 1)) {
                ToastUtil.show("请选择一位用户赠送礼物")
                return
            }
            // The list holds at least one entry here, and only the first entry supplies the name
            // and avatar shown for confirmation.
            val selectSeatList = dialog.getSelectSeatList()
            SendDialog().run {
                name = selectSeatList[0].userName
                avatarUrl = selectSeatList[0].userAvatar
                positiveText =
                    BaseApplication.context.getString(R.string.common_comfirm)
                negativeText =
                    BaseApplication.context.getString(R.string.common_cancel)
                // Confirming runs ConfirmCallback.positiveClick, which sends the gift to this same
                // list.
                listener =
                    ConfirmCallback(dialog, selectSeatList)
                show((dialog.activity as FragmentActivity).supportFragmentManager, "dialog")
            }
        }

        /**
         * Checks run in order: a gift must be chosen, then at least one recipient. Ordinary gifts
         * are then sent by giftRewardCoroutine. Box gifts go to boxCallback, or to EventBus as a
         * BoxEvent.
         */
        fun sendGift(dialog: RoomSelectGiftDialog) {
            if (dialog.selectedGift == null) {
                ToastUtil.show("请选择礼物")
                return
            }

            if (dialog.singleSeat == null && dialog.getSelectSeat().isEmpty()) {
                ToastUtil.show("请选择收礼人")
                return
            } else {
                val selectSeatList = dialog.getSelectSeatList()

                // A gift with no box is an ordinary gift. BalanceRefreshCallback refreshes the
                // tracked lists when the result is true and reloads the balance in either case.
                if (dialog.selectedGift?.box == null) {
                    val gift = dialog.selectedGift
                    val roomInfo = dialog.roomInfoBean
                    val callback = BalanceRefreshCallback(dialog)
                    dialog.lifecycleScope.launch {
                        dialog.giftRewardCoroutine(gift, roomInfo, selectSeatList, callback)
                    }
                } else {

                    //检查盲盒数量
                    if (dialog.selectedCount > 99) {
                        // The limit applies only to box gifts: a count of 99 passes and 100 is
                        // rejected.
                        ToastUtil.show("${dialog.selectedGift?.box?.name} 单次最多只能选择99个")
                        return
                    }

                    val gift = dialog.selectedGift
                    if (gift != null) {
                        // The box is read again from the non-null local gift, so a box cleared in
                        // the meantime ends the send quietly.
                        val box = gift.box ?: return

                        val boxCallback = dialog.boxCallback
                        // A boxCallback set by the host takes priority; only when none is set is
                        // the send posted as a BoxEvent (the room screen raffles it).
                        if (boxCallback == null) {
                            // The event carries a mutable copy of the recipients rather than the
                            // list itself.
                            val event = BoxEvent(
                                box.id, dialog.selectedCount,
                                selectSeatList.toMutableList(), box
                            )
                            EventBus.getDefault().post(event)
                        } else {
                            boxCallback(
                                box.id, dialog.selectedCount, selectSeatList,
                                box
                            )
                        }
                    }

                }
            }

        }

        @JvmStatic
        fun updateSelectCount(dialog: RoomSelectGiftDialog, num: String) {
            dialog.setSelectCount(num)
        }
    }

    var seatAdapter: UserAvatarAdapter? = null
    /**
     * While true, every click handler except select-all ignores taps.
     */
    var loading = false
    var viewPager: ViewPager2? = null
    var userRecycler: RecyclerView? = null
    var avatarView: ImageView? = null
    var userNameView: TextView? = null
    var balanceView: TextView? = null
    @JvmField var numInputView: TextView? = null
    @JvmField var boxInfoView: ImageView? = null
    var tabLayout: SlidingTabLayout2? = null
    /**
     * Starts at 1, matching the initial " x 1" label in single-seat mode.
     */
    @JvmField var selectedCount = 1
    var selectAllView: TextView? = null
    var sendView: TextView? = null
    @JvmField var selectedGift: GiftListBean.GiftListBeanItem? = null
    var allSeatLayout: LinearLayout? = null
    var personLayout: LinearLayout? = null
    /**
     * Assigned only in onCreate when singleSeat is null, so reading it in single-seat mode throws.
     */
    lateinit var selectSeat: ArrayList<GiftSeatBean>
    /**
     * Arguments are the box id, the count, the recipients and the box itself, in the same order as
     * the BoxEvent fields.
     */
    var boxCallback: ((Int, Int, List<GiftSeatBean>, GiftListBean.Box) -> Unit)? =
        null
    var api: CommonDialogRepository? = null

    private val activity: Activity = activity

    private var buttonContainer: FrameLayout? = null
    @JvmField var sendAllView: TextView? = null

    /**
     * Returns only the seats whose isSelected flag is set, in their listed order.
     */
    private fun getSelectSeat(): List<GiftSeatBean> {
        val list = arrayListOf<GiftSeatBean>()
        for (seat in selectSeat) {
            if (seat.isSelected) {
                list.add(seat)
            }
        }
        return list
    }

    /**
     * In single-seat mode this builds a fresh one-entry list. Its index is looked up from
     * RoomManager by the numeric user id, so userId must be non-null and parse as an Int.
     */
    private fun getSelectSeatList(): List<GiftSeatBean> {
        return if (singleSeat == null) {
            getSelectSeat()
        } else {
            val list = arrayListOf<GiftSeatBean>()
            val bean = GiftSeatBean()
            val roomManager = RoomManager.getInstance()
            bean.index = roomManager.searchSeatIndexById(singleSeat.userId!!.toInt())
            bean.userId = singleSeat.userId
            bean.userName = singleSeat.userName
            bean.userAvatar = singleSeat.userAvatar
            list.add(bean)
            list
        }
    }

    override fun getInternalFragmentNames(): List<String> {
        val list = ArrayList<String>()
        list.add(RoomSelectGiftFragment::class.java.simpleName)
        return list
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_dialog_select_gift
    }

    override fun onCreate() {
        super.onCreate()
        // Created before balance() runs at the end of onCreate, which reads it.
        api = CommonDialogRepository(activity)
        viewPager = findViewById(R.id.viewPager)
        boxInfoView = findViewById(R.id.iv_box_info)
        tabLayout = findViewById(R.id.tabLayout)
        userRecycler = findViewById(R.id.rv_list_user)
        selectAllView = findViewById(R.id.tv_select_all)
        numInputView = findViewById(R.id.et_input_num)
        sendView = findViewById(R.id.tv_send)
        buttonContainer = findViewById(R.id.fl_btn)
        allSeatLayout = findViewById(R.id.ll_all_seat)
        personLayout = findViewById(R.id.ll_person)
        avatarView = findViewById(R.id.iv_head)
        userNameView = findViewById(R.id.tv_name)
        balanceView = findViewById(R.id.tv_balance)
        sendAllView = findViewById<TextView>(R.id.tv_all_send)

        // The send-all button always goes through the confirmation dialog.
        sendAllView?.setOnClickListener {
            if (loading) {
                return@setOnClickListener
            }

            confirmSend(this)
        }

        //点击余额进入充值页
        balanceView?.setOnClickListener {

            if (loading) {
                return@setOnClickListener
            }
            // The wallet's recharge dialog waits outside the build: its screen recharges the same way.
            ARouter.getInstance().build(RouteUrl.Wallet.walletActivity).navigation(activity)
        }

        // Seat mode hides the single-person row and lists every occupied seat except the viewer's
        // own, all initially unselected.
        if (singleSeat == null) {
            personLayout?.setVisible(false)
            allSeatLayout?.setVisible(true)
            selectSeat = arrayListOf()
            seatList?.filterNotNull()?.forEach {
                // selfId is compared as text, so 12 matches the userId "12". Empty or null ids are
                // skipped as empty seats.
                if (!it.userId.isNullOrEmpty() && it.userId != "$selfId") {
                    val bean = GiftSeatBean()
                    bean.index = it.index
                    bean.userId = it.userId
                    bean.userName = it.userName
                    bean.userAvatar = it.userAvatar
                    bean.isSelected = false
                    selectSeat.add(bean)

                }
            }
            // Whether model_type equals 2 is passed straight to the adapter, which shares the
            // selectSeat list.
            seatAdapter = UserAvatarAdapter(roomInfoBean.model_type == 2, selectSeat)
            userRecycler?.adapter = seatAdapter

            selectAllView?.setOnClickListener {
                val selectedSize = getSelectSeat().size

                val size = selectSeat.size

                // This toggles the selection: if any seat is unselected, all become selected, and
                // if all are already selected, all are cleared. For example, 2 of 3 selected gives
                // 3 of 3, and 3 of 3 gives none. With no seats, 0 < 0 is false and nothing
                // changes.
                val now = selectedSize < size
                selectSeat.forEach {
                    it.isSelected = now
                }
                seatAdapter?.notifyDataSetChanged()
            }
        } else {
            personLayout?.setVisible(true)
            allSeatLayout?.setVisible(false)

            avatarView?.let {
                val imageLoader = coil.Coil.imageLoader(it.context)
                val request = coil.request.ImageRequest.Builder(it.context)
                request.data(singleSeat.userAvatar)
                request.target(it)
                // Rounds all four avatar corners by 15dp converted to pixels.
                val radius = DensityUtils.dpToPx(15.0f).toFloat()
                request.transformations(coil.transform.RoundedCornersTransformation(radius, radius, radius, radius))
                imageLoader.enqueue(request.build())
            }
            userNameView?.text = (singleSeat.userName + " x 1")
        }

        numInputView?.setOnClickListener {


            if (loading) {
                return@setOnClickListener
            }
            //弹出选择单个礼物 数量的输入框
            val selectPopup = NumSelectAttachPopup(it.context)
            // The chosen number is handled by onNumInputResult with this popup, the clicked view
            // and this sheet.
            selectPopup.setCallback(SelectNumberCallback(selectPopup, it, this)::invoke)

            val popupInfo = PopupInfo()
            popupInfo.atView = it
            popupInfo.popupPosition = PopupPosition.Top
            //点击事件不传递
            popupInfo.hasShadowBg = false
            popupInfo.isClickThrough = false
            selectPopup.popupInfo = popupInfo

            selectPopup.show()
        }
        sendView?.setOnClickListener {

            if (loading) {
                return@setOnClickListener
            }

            sendGift(this)
        }
        boxInfoView?.setOnClickListener {
            if (loading) {
                return@setOnClickListener
            }

            showBoxInfoDialog()
        }

        // The balance is loaded once at creation, and again after each send result.
        balance()


        val fragmentActivity = activity as FragmentActivity
        val gifts = TrackingManager.getInstance().all
        // The pages show lists 0, 1 and 3 in that order. The third page therefore shows list 3,
        // which is why the refreshers read page index 2 and all[3].
        val adapter = GiftFragmentAdapter(fragmentActivity, listOf(gifts[0], gifts[1], gifts[3]), wish) {
            GiftItemSelectAction(this).invoke(it)
        }
        viewPager!!.adapter = adapter

        val mTitles = fragmentActivity.resources?.getStringArray(R.array.room_gift_tab)

        val titles = ArrayList<String>()
        // The tab titles come from a string array resource and label the pages in order.
        Collections.addAll(titles, *mTitles!!)
        tabLayout!!.setViewPager(viewPager, titles)


        // Keeps one page on each side of the current page alive.
        viewPager!!.offscreenPageLimit = 1
        viewPager!!.registerOnPageChangeCallback(GiftPageChangeListener(this))


    }


    //页面刷新
    class GiftFragmentRefresher(private val dialog: RoomSelectGiftDialog) : () -> Unit {
        /**
         * This path is skipped when the pager has fewer than three pages or the third fragment has
         * no binding yet. Posting to rvList delays the update until the list's current UI pass is
         * finished.
         */
        override fun invoke() {
            val pagerAdapter = dialog.viewPager?.adapter as GiftFragmentAdapter
            if (pagerAdapter.list.size > 2) {

                val itemFragment = pagerAdapter.list[2] as RoomSelectGiftFragment
                itemFragment.binding?.let { binding ->
                    binding.rvList.post { itemFragment.update(TrackingManager.getInstance().all[3]) }
                }
            }
        }
    }

    /**
     * Used for ordinary single sends: a true result refreshes the tracked lists and then reloads
     * the bag page, and the balance reloads either way.
     */
    class BalanceRefreshCallback(private val dialog: RoomSelectGiftDialog) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            if (p1) {
                TrackingManager.getInstance()
                    .refresh(GiftFragmentRefresher(dialog))
            }
            dialog.balance()
        }
    }

    /**
     * Adapts the count popup's String callback to onNumInputResult.
     */
    class SelectNumberCallback(
        private val selectView: NumSelectAttachPopup,
        private val v: View,
        private val dialog: RoomSelectGiftDialog
    ) : (String) -> Unit {
        override fun invoke(num: String) {
            onNumInputResult(selectView, v, dialog, num)
        }
    }

    /**
     * Holds the recipients captured when the confirmation was shown, so seat changes made
     * afterwards do not affect this send.
     */
    class ConfirmCallback(
        private val dialog: RoomSelectGiftDialog,
        private val list: List<GiftSeatBean>
    ) : SendDialog.SendListener {
        override fun positiveClick() {
            val gift = dialog.selectedGift
            val roomInfo = dialog.roomInfoBean
            val callback = SendResultCallback(dialog)
            val fragmentActivity = dialog.activity as FragmentActivity
            // The loading dialog is shown before the launch and handed to rewardAllGift along with
            // the result callback.
            val loadingFragment = LoadingFragmentDialog(fragmentActivity).apply {
                setMsg("请稍候...")
                show()
            }
            dialog.lifecycleScope.launch {
                rewardAllGift(gift, dialog, roomInfo, list, loadingFragment, callback)
            }
        }

        /**
         * Handles the result of the confirmed send just as BalanceRefreshCallback does, using
         * GiftPageRefresher to reload the bag page.
         */
        class SendResultCallback(
            private val dialog: RoomSelectGiftDialog
        ) : (Boolean) -> Unit {
            override fun invoke(p1: Boolean) {
                if (p1) {
                    TrackingManager.getInstance()
                        .refresh(GiftPageRefresher(dialog))
                }
                dialog.balance()
            }
        }

        /**
         * Cancelling sends nothing.
         */
        override fun negativeClick() {

        }
    }

    /** The selected box's description; buying there sends the box as the send button does. */
    private fun showBoxInfoDialog() {
        // Only box gifts have a description; otherwise the tap does nothing.
        val box = selectedGift?.box ?: return
        BoxDescDialog.newInstance(getSelectSeatList(), box, selectedCount, roomInfoBean.room_id).apply {
            // The description dialog's callback ignores its arguments and reruns sendGift with
            // this sheet's current gift, count and recipients.
            boxCallback = { _, _, _, _ -> sendGift(this@RoomSelectGiftDialog) }
        }.show((activity as FragmentActivity).supportFragmentManager, "box_desc")
    }

    /**
     * Only changes the single-seat name label and leaves selectedCount unchanged.
     */
    private fun setSelectCount(num: String) {
        userNameView?.run {
            this.text = singleSeat?.userName + " x " + num
        }
    }

    /**
     * Shows diamond minus freeze_diamond, with a missing value counted as 0; for example, 500 and
     * 120 show 380. A missing response or any code other than 200 shows the response message as a
     * toast instead.
     */
    fun balance() {
        this.lifecycleScope.launch {
            val response = api?.balances()

            if (response != null && response.code == 200) {
                val total = (response.data?.diamond
                    ?: 0L) - (response.data?.freeze_diamond ?: 0L)
                val text = activity.resources.getString(
                    R.string.room_charge_diamond_with_color,
                    total.toString()
                )
                // The formatted resource string is parsed as HTML before it is shown.
                balanceView?.text = Html.fromHtml(text)
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    /**
     * Each page's fragment updates only once its view exists, so fragments that are not yet
     * created are skipped.
     */
    override fun onShow() {
        super.onShow()
        TrackingManager.getInstance()
            .refresh {
                // The pages shown hold the lists read now (empty on the sheet's first opening).
                (viewPager?.adapter as? GiftFragmentAdapter)?.list?.forEach {
                    (it as RoomSelectGiftFragment).run { if (view != null) update(list) }
                }
            }
    }

    /**
     * Clearing isSelect on every tracked item means no gift appears pre-selected the next time the
     * sheet opens. Each list in all is cast to a list of GiftListBeanItem.
     */
    override fun onDismiss() {
        super.onDismiss()
        //取消选择
        TrackingManager.getInstance().all.forEach {
            (it as List<GiftListBean.GiftListBeanItem>).forEach { item ->
                item.isSelect = false
            }
        }
    }

    /**
     * Returns the activity passed to the constructor.
     */
    fun getContext_2(): Activity {
        return activity
    }

    /**
     * The height is capped at 85% of the value from com.lxj.xpopup.util.XPopupUtils.getScreenHeight. For example, 2000 gives 1700.
     */
    override fun getMaxHeight(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }
}
