/*
 * Bottom-sheet popup for choosing a gift and a count, then sending it to the single user whose id
 * is sendId. onCreate binds the views and starts two coroutines on the popup's lifecycle scope.
 * One writes the spendable diamond balance into tvBalance. The other fetches gift lists and sorts
 * them into the four slots of tempList, which reach the tab pager through initFragment. The
 * adapter callback stores the tapped item in mSelectGift and the number picker stores the count in
 * num; the send button reads both, and after a successful send the GiftInterface listener gets the
 * gift and the popup closes.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout2
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.star.cosmo.room.bean.GiftListBean
import app.dialog2.AlertDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import screen.ScreenUtil
import toast.toastE

/**
 * context is cast to FragmentActivity in initFragment and in the code-5000 branch of giftReward,
 * so it must be one. With the default sendId the gift goes to id 0.
 */
class GiftDialog(val context: Activity, val sendId : Int = 0): BottomPopupView(context) {
    private  var pager: ViewPager2? = null
    private  var tabs: SlidingTabLayout2? = null
    var numSelect: TextView? = null
    private  var tvBalance: TextView? = null
    private var tvSend: TextView? = null
    private var flBtn: FrameLayout? = null
    /**
     * Set only by the adapter callback in initFragment, so it stays null until a gift is tapped.
     * Rebuilding the adapter does not reset it.
     */
    private var mSelectGift: GiftListBean.GiftListBeanItem? = null
    var mChatCommonRepository: ChatCommonRepository ?= null
    /**
     * Starts at 1 and is replaced only by the number picker. It is sent with the gift and written
     * back onto the gift after a successful send.
     */
    var num = 1
    var mGiftInterface: GiftInterface?= null

    /**
     * Slots follow the tab titles in initFragment: 0 popularity, 1 relation, 2 privilege, 3 bag.
     * Each starts as an empty list, so a slot whose request fails stays empty instead of missing.
     */
    private val tempList: MutableList<List<GiftListBean.GiftListBeanItem>> = arrayListOf<List<GiftListBean.GiftListBeanItem>>(
        arrayListOf<GiftListBean.GiftListBeanItem>(),
        arrayListOf<GiftListBean.GiftListBeanItem>(),
        arrayListOf<GiftListBean.GiftListBeanItem>(),
        arrayListOf<GiftListBean.GiftListBeanItem>() // 礼物包
    )

    companion object {
        //直播间
        const val SCENE_IN_ROOM = 1

        //私聊
        const val SCENE_PRIVATE_CHAT = 2

        //礼物包
        const val SCENE_BAG = 3
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_gift

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of the screen, e.g. 2400 px tall gives 2040 px.
        return (ScreenUtil.getScreenHeight(getContext()) * 0.85f).toInt()
    }

    override fun getInternalFragmentNames(): List<String> = listOf("SelectGiftFragment")


    override fun onCreate() {
        super.onCreate()
        // Must be assigned before giftIndex() and balance() below, because every request goes
        // through it with ?. and would yield null while it is unset.
        mChatCommonRepository = ChatCommonRepository(context)
        pager = findViewById(R.id.viewPager)
        tabs = findViewById(R.id.tabLayout)
        numSelect = findViewById(R.id.et_input_num)
        tvSend = findViewById(R.id.tv_send)
        flBtn = findViewById(R.id.fl_btn)
        tvBalance = findViewById(R.id.tv_balance)
        tvBalance?.setOnClickListener {
            ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(context)
        }
        numSelect?.setOnClickListener {
           // This listener is only attached when numSelect was found, so the !! refers to that
           // same view.
           showNumberSelect(numSelect!!)
        }
        tvSend?.setOnClickListener {
            giftReward(mSelectGift, listOf(sendId))
        }
        // Both calls only launch coroutines and return at once, so the gift lists and the balance
        // load independently of each other.
        giftIndex()
        balance()

    }

    /**
     * 显示数字选择
     */
    private fun showNumberSelect(v: View){
            // A new popup is built on each tap. It is attached as a view anchored to flBtn and is
            // not destroyed on dismiss.
            val popup = NumSelectAttachPopup(context)
            val d = PopupInfo().apply {
                isDestroyOnDismiss = false
                isViewMode = true
                atView = flBtn
            }
        popup.popupInfo = d
        popup.show()
        popup.setCallback { s ->
            popup.dismiss()
            // An empty choice stands for a custom count: it opens the input dialog, whose value
            // goes through the same text and num update as a preset.
            if (s.isNullOrEmpty()){
                GiftNumInputDialog(v.context).apply {
                    setOnClick {
                        it.toastE()
                        this@GiftDialog.numSelect?.text = it
                        num = it.toInt()
                    }
                    popupInfo = PopupInfo().apply {
                        autoDismiss = true
                    }
                }.show()
            }else{
                s.toastE()
                // The picked text is parsed as the count, e.g. "10" sets num to 10 for the next
                // send.
                num = s.toInt()
                this@GiftDialog.numSelect?.text = s
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun balance() {
        lifecycleScope.launch {
            try {
                val balance = mChatCommonRepository?.balances()
                if (balance?.code == 200){
                    // Frozen diamonds are not spendable, so they are subtracted; a missing field
                    // counts as 0. For example, diamond 500 and freeze_diamond 120 show 380.
                    val amount = (balance.data?.diamond?: 0L) - (balance.data?.freeze_diamond?: 0L)
                    val message = context.resources.getString(R.string.charge_diamond_with_color, amount.toString())
                    // Html.fromHtml renders the color markup held in the string resource.
                    tvBalance?.text = Html.fromHtml(message)
                }else{
                    balance?.msg.toastE()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private fun giftIndex() {
        lifecycleScope.launch {
            try {
                // The three requests run at the same time. One that fails gives null and leaves
                // its slot as it was; the others' replies are still used.
                val alacarte = async {
                    //单点
                    executeRequest { mChatCommonRepository?.giftIndex() }
                }
                val bag = async {
                    //礼物包
                    executeRequest { mChatCommonRepository?.bag() }
                }
                val relation = async {
                    //关系
                    executeRequest { mChatCommonRepository?.relationGiftIndex() }
                }
                val alacarteData = alacarte.await()
                val bagData = bag.await()
                val relationData = relation.await()
                if (alacarteData?.code == 200) {
                    val gifts = alacarteData.data?.gift
                    if (gifts != null) {
                        // A gift with nobel_level above 0 goes to the privilege slot whatever its
                        // bag_num. One with nobel_level 0, bag_num 0 and genre 3 goes to the
                        // popularity slot. A genre 7 gift with nobel_level 0 is placed in no slot
                        // from this reply.
                        val familyTag = gifts.filter { it.nobel_level > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                        //单点
                        val pointTag = gifts.filter { it.nobel_level == 0 && it.bag_num == 0 && it.genre != 7 }.map { GiftListBean.GiftListBeanItem(it, null) }
                        //显示礼盒
                        val box = alacarteData.data?.box?.map { GiftListBean.GiftListBeanItem(null, it) }
                        tempList[0] = pointTag
                        tempList[2] = familyTag
                        // This is the only place the adapter is built. It runs after all three
                        // replies are awaited but before slots 3 and 1 are filled below. If this
                        // reply is not code 200 with a gift list, this method sets no adapter.
                        initFragment(tempList)
                    }
                }
                if (bagData?.code == 200) {
                    //礼物包
                    val gifts = bagData.data?.gift
                    if (gifts != null) {
                        // Only gifts with a positive bag_num go to the bag slot.
                        val specialTag = gifts.filter { it.bag_num > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                        tempList[3] = specialTag
                        pager?.adapter?.notifyItemChanged(2)
                    }
                }
                if (relationData?.code == 200) {
                    // A null list ends the coroutine, and since this is the last step nothing else
                    // is skipped.
                    val gifts = relationData.data?.gift ?: return@launch
                    val familyTag = gifts.map { GiftListBean.GiftListBeanItem(it, null) }
                    tempList[1] = familyTag
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Two-request layout: popularity in slot 0, noble gifts in slot 1, bag gifts in slot 2, and
     * slot 3 left as it was. Unlike giftIndex, slot 0 here keeps genre 7 gifts.
     */
    private fun giftIndex2() {
        lifecycleScope.launch {
            try {
                val alacarte = async {
                    //单点
                    executeRequest { mChatCommonRepository?.giftIndex() }
                }
                val bag = async {
                    //礼物包
                    executeRequest { mChatCommonRepository?.bag() }
                }
                val alacarteData = alacarte.await()
                val bagData = bag.await()
                if (alacarteData?.code == 200) {
                    val gifts = alacarteData.data?.gift
                    if (gifts != null) {
                        //关系
                        val familyTag = gifts.filter { it.nobel_level > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                        //礼物包
                        val specialTag = gifts.filter { it.bag_num > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                        //单点
                        val pointTag = gifts.filter { it.nobel_level == 0 && it.bag_num == 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                        //显示礼盒
                        val box = alacarteData.data?.box?.map { GiftListBean.GiftListBeanItem(null, it) }
                        tempList[0] = pointTag
                        tempList[1] = familyTag
                        // Slot 2 is emptied before the adapter is built, so older items do not
                        // show while the bag reply is handled below.
                        tempList[2] = arrayListOf()
                        initFragment(tempList)
                    }
                }
                if (bagData?.code == 200) {
                    val gifts = bagData.data?.gift ?: return@launch
                    val family = gifts.filter { it.bag_num > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                    tempList[2] = family
                    pager?.adapter?.notifyItemChanged(2)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 送礼
     */
    private fun giftReward(giftBean: GiftListBean.GiftListBeanItem?, ids: List<Int>) {
        lifecycleScope.launch {
            // With no gift selected the request goes out with gift id 0. The bag flag is 1 only
            // for a gift marked as coming from the bag, and num is the count chosen in the number
            // picker. A failed request gives null, which falls to the last branch.
            val resp = executeRequest { mChatCommonRepository?.giftReward(giftBean?.gift?.gift_id?: 0, 0, 0, if (giftBean?.isFromBag == true) 1 else 0, num, 2, 0, ids) }
            when(resp?.code){
                200 -> {
                    //送礼成功
                    "送礼成功".toastE()
                    // The chosen count is stored on the gift before it is handed to the listener,
                    // so the receiver sees how many were sent.
                    giftBean?.gift?.setSelectNum(num)
                    // Runs only on code 200. The gift is null when nothing was selected.
                    mGiftInterface?.onSelectGift(giftBean?.gift)
                    dismiss()
                }
                // Code 5000 shows the server message as a prompt. The positive button opens the
                // noble page and the negative one just closes the prompt.
                5000 -> {
                    val c = AlertDialogFragment()
                    c.title = resp.msg
                    c.positiveText = "去开通"
                    c.negativeText = "取消"
                    c.positiveListener = {
                        ARouter.getInstance().build("/module_business/NobleActivity").navigation(c.requireActivity())
                    }
                    c.negativeListener = {
                        c.dismiss()
                    }
                    c.show((context as FragmentActivity).supportFragmentManager, "CommonAlertDialog")
                }
                else -> {
                    resp?.msg.toastE()
                }
            }
        }

    }

    private fun initFragment(list: List<List<GiftListBean.GiftListBeanItem>>){
        val adapter = GiftAdapter(context as FragmentActivity, list){
            // The pager reports the tapped item here, and tvSend later sends whatever was stored
            // last.
            mSelectGift = it
        }
        pager!!.setAdapter(adapter)
        // The four titles are in the same order as the tempList slots.
        tabs!!.g(pager, listOf("人气", "关系", "特权", "背包"))
    }

     /**
      * Implemented by the caller to learn which gift was sent, with its count already set by
      * setSelectNum.
      */
     interface GiftInterface{
         fun onSelectGift(gift: GiftListBean.Gift?)
    }

    /**
     * Assigns the same field that is also public as mGiftInterface, so the last one set wins.
     */
    fun setGiftInterface(gift: GiftInterface){
        mGiftInterface = gift
    }
}
