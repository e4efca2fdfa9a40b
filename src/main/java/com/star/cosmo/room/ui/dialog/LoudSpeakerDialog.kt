/*
 * Shows a two-tab dialog for writing and sending a paid room broadcast. It loads the diamond
 * balance and the per-tab prices when the view is created. Each tab's page hands its typed text
 * back through the adapter callback into msgContent. The selected tab decides which price is shown
 * and which broadcast type is sent. The send and cancel buttons close the dialog and report to the
 * caller's callback; the diamond label opens the wallet screen.
 */
package com.star.cosmo.room.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.SlidingTabLayout2
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.LoudSpeakerAdapter
import com.star.cosmo.room.bean.LoudSpeakerFreeBean

import kotlinx.coroutines.launch

/**
 * The callback and room id are held only as constructor fields and are not put in the fragment
 * arguments. A dialog the system recreates (rotation, process restore) gets neither, and its
 * restored pages no longer pass their text on, so it closes itself.
 */
class LoudSpeakerDialog(
    clickCallBack: ClickCallBack? = null,
    val roomId: Int = 0
) : DialogFragment() {

    /**
     * Nullable and set in onCreateView; the text views below are lateinit and must not be read
     * before onCreateView runs.
     */
    private var mTabs: SlidingTabLayout2? = null
    private var mViewPager2: ViewPager2? = null
    private lateinit var tvCancel: TextView
    private lateinit var tvSend: TextView
    private lateinit var tvFree: TextView
    private lateinit var tvDiamond: TextView

    private var mCommonDialogRepository: CommonDialogRepository? = null
    private var mLoudSpeakerFreeBean: LoudSpeakerFreeBean? = null
    /**
     * Holds the latest text reported by the current page; it is cleared on every page switch, and
     * sendMsg refuses to send while it is empty.
     */
    var msgContent = ""
    /**
     * Created on first use, which is in sendMsg, so the fragment must be attached to an activity
     * by then.
     */
    private val loading: LoadingWeakReference by lazy {
        requireActivity().loadingDialog()
    }
    private var mClickCallBack: ClickCallBack? = null

    private var adapter: LoudSpeakerAdapter? = null

    init {
        mClickCallBack = clickCallBack
    }

    interface ClickCallBack {
        fun negativeClick()
        fun positiveClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root: View = inflater.inflate(R.layout.room_dialog_loud_speaker, null)

        mTabs = root.findViewById<SlidingTabLayout2>(R.id.tabLayout)
        mViewPager2 = root.findViewById<ViewPager2>(R.id.viewPager)
        tvCancel = root.findViewById<TextView>(R.id.tv_cancel)
        tvSend = root.findViewById<TextView>(R.id.tv_send)
        tvFree = root.findViewById<TextView>(R.id.tv_free)
        tvDiamond = root.findViewById<TextView>(R.id.tv_diamond)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal is only requested here; the setup below still runs for this instance.
        if (savedInstanceState != null) dismiss()
        mCommonDialogRepository = CommonDialogRepository(requireContext())
        balance()
        getBroadcastKv()
        // The pager is set 150 px narrower than the screen, so a 1080 px wide screen gives 930.
        mViewPager2?.layoutParams?.width = (ScreenUtils.getScreenWidth() - 150)
        mViewPager2?.registerOnPageChangeCallback(pageChange)
        // Each page's text change overwrites msgContent; if there is no activity, the adapter
        // stays null and the pager shows nothing.
        adapter =
            activity?.let {
                LoudSpeakerAdapter(it) { str ->
                    msgContent = str
                }
            }
        mViewPager2?.adapter = adapter
        // The two titles map in order to pages 0 and 1, which are also the small and big price and
        // broadcast types 1 and 2.
        mTabs!!.setViewPager(mViewPager2, TAB_TITLES)

        tvCancel.setOnClickListener {
            dismiss()
            mClickCallBack?.negativeClick()
        }
        tvSend.setOnClickListener {
            // positiveClick fires right after the send coroutine is launched, before its result
            // arrives.
            sendMsg()
            mClickCallBack?.positiveClick()
        }
        tvDiamond.setOnClickListener {
            ARouter.getInstance().build("/module_wallet/WalletActivity").navigation(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in onViewCreated, so pageChange no longer refers to this
        // fragment.
        mViewPager2?.unregisterOnPageChangeCallback(pageChange)
    }

    private fun balance() {
        lifecycleScope.launch {
            val balance = mCommonDialogRepository?.balances()
            if (balance?.code == 200) {
                // A missing field counts as 0, so diamond 120 with diamond_gain 30 shows 150, and
                // a missing data block shows 0.
                val amount =
                    (balance.data?.diamond ?: 0L) + (balance.data?.diamond_gain ?: 0L)
                tvDiamond.setText("$amount 充值>")
            } else ToastUtils.showShort(balance?.msg)
        }
    }

    private fun getBroadcastKv() {
        lifecycleScope.launch {
            val result = mCommonDialogRepository?.getBroadcastKv()
            if (result?.code == 200) {
                mLoudSpeakerFreeBean = result.data
                // The price follows whichever page is current when the response arrives, so page 0
                // shows small_broadcast and any other page shows big_broadcast.
                if ((mViewPager2?.currentItem ?: 0) == 0) {
                    tvFree.setText(getString(R.string.room_user_diamond, mLoudSpeakerFreeBean?.small_broadcast.toString()))
                } else {
                    tvFree.setText(getString(R.string.room_user_diamond, mLoudSpeakerFreeBean?.big_broadcast.toString()))
                }
            } else ToastUtils.showShort(result?.msg)
        }
    }

    private fun sendMsg() {
        if (msgContent.isEmpty()) {
            ToastUtils.showShort("请输入广播详情")
            return
        }
        // Broadcast type is the selected tab index, starting at 1
        val type = (mViewPager2?.currentItem ?: 0) + 1
        lifecycleScope.launch {
            loading.toggleVisibility(true)
            val result = mCommonDialogRepository?.sendBroadcastMsg(
                roomId = roomId,
                type = type,
                content = msgContent
            )
            if (result?.code == 200) {
                ToastUtils.showShort("发送成功")
            } else ToastUtils.showShort(result?.msg)
            // The loader is hidden and the dialog dismissed whether or not the send worked.
            loading.toggleVisibility(false)
            dismiss()
        }
    }

    /**
     * Declared as a property so it is built with the fragment, before onViewCreated registers it.
     */
    val pageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Cleared so that text typed on one tab is not sent as the other broadcast type.
            msgContent = ""
            // Before the price response arrives, switching tabs leaves the price label unchanged.
            mLoudSpeakerFreeBean?.let {
                if (position == 0) tvFree.setText(getString(R.string.room_user_diamond, it.small_broadcast.toString()))
                else tvFree.setText(getString(R.string.room_user_diamond, it.big_broadcast.toString()))
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

    }

    companion object {
        /**
         * Order matters: index 0 is the small broadcast and index 1 the big one.
         */
        private val TAB_TITLES: ArrayList<String> = arrayListOf(
            "小广播",
            "大广播"
        )

        /**
         * The arguments go only into the constructor, as the class note describes.
         */
        fun newInstance(clickCallBack: ClickCallBack?, roomId: Int): LoudSpeakerDialog {
            return LoudSpeakerDialog(clickCallBack, roomId)
        }
    }

}
