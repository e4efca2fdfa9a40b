/*
 * Shows the global guardian ranking: initRequestData and the swipe-refresh listener both call
 * mViewModel.guardian(0, 0, 0), and initObserve passes each non-null list from mGuardian to
 * progressListBean. That method stops the refresh spinner, places the first three entries in a
 * fixed top-three layout through initTop3View, and gives the rest to a new adapter topped by a
 * title header. Each top-three slot gets avatars, nicknames, value, level tags and click listeners
 * that open a personal home page for the sender or receiver. Empty slots get hidden tags and
 * cleared listeners.
 */
package com.star.cosmo.room.ui.rank.global

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.global.GlobalGuardianListAdapter
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.databinding.RoomFragmentGlobalGuardPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalGuardPageFragment :
    Hilt_GlobalGuardPageFragment<RoomFragmentGlobalGuardPageBinding, RankViewModel>() {

    override val mViewModel: RankViewModel by viewModels()

    override fun createVB(): RoomFragmentGlobalGuardPageBinding {
        return RoomFragmentGlobalGuardPageBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        observeLiveData(mViewModel.mGuardian) {
            if (it!=null){
                progressListBean(it)
            }
        }

    }

    /**
     * A new adapter is built on every emission, so each refresh replaces the whole list and its
     * header. Example: a list of 5 fills first, second and third from indices 0 to 2 and gives the
     * adapter the 2 items at indices 3 and 4. A list of 2 leaves third null and the adapter empty.
     */
    private fun progressListBean(list: MutableList<GuardianBean.GuardianBeanItem>) {
        if (mBinding.srLayout.isRefreshing){
            mBinding.srLayout.isRefreshing = false
        }
        val first = if (list.size>0) list[0] else null
        val second = if (list.size>1) list[1] else null
        val third = if (list.size>2) list[2] else null
        val mutableList = if (list.size>3) list.subList(3, list.size) else mutableListOf()

        val roomItemRankGlobalGuardList = R.layout.room_item_rank_global_guard_list
        val globalGuardianListAdapter =
            GlobalGuardianListAdapter(requireActivity(), roomItemRankGlobalGuardList, mutableList)

        initTop3View(first, second, third)
        // 添加HeadView
        globalGuardianListAdapter.addHeaderView(getHeaderView())
        mBinding.rvList.adapter = globalGuardianListAdapter
        mBinding.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * The title row is inflated against the list's parent for its layout params, but with
     * attachToRoot false, so only the adapter adds it. Its tv_time label is overwritten with the
     * guardian-value caption.
     */
    private fun getHeaderView(): View {

        val roomItemRankGlobalTitle = R.layout.room_item_rank_global_title
        val findViewById = layoutInflater.inflate(
            roomItemRankGlobalTitle,
            mBinding.rvList.parent as ViewGroup,
            false
        )
        val tvTime = findViewById.findViewById<TextView>(R.id.tv_time)
        tvTime.text = "守护值"
        return findViewById

    }

    override fun initRequestData() {
        mViewModel.guardian(0, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i("onHiddenChanged $hidden")
    }


    override fun RoomFragmentGlobalGuardPageBinding.initView() {

        // llRoot stays invisible until the global layout listener has sized the spacer vHeight.
        llRoot.visibility = View.INVISIBLE
        // The height scales with screen height. On a 1209 px screen, heightOfItem is 997 * (1209 /
        // 2418) = 498.5.
        val heightOfItem: Double = 997 * (resources.displayMetrics.heightPixels.toDouble() / 2418)
        // The listener is never removed, so it reruns on every global layout pass and recomputes
        // from llRoot's current height.
        llRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val param = vHeight.layoutParams as LinearLayout.LayoutParams
            // llRoot plus the spacer add up to heightOfItem. Example: 498.5 − 300 = 198.5, which
            // toInt truncates to 198.
            val heightOfView = heightOfItem - llRoot.height
            param.height = heightOfView.toInt()
            vHeight.layoutParams = param
            llRoot.visibility = View.VISIBLE
        }

        srLayout.setOnRefreshListener {
            mViewModel.guardian(0, 0, 0)
        }
    }

    /**
     * Any argument may be null. A null entry sets that slot's texts to null, hides its level tags
     * and removes its click listeners, so data from a previous refresh does not linger.
     */
    fun initTop3View(
        first: GuardianBean.GuardianBeanItem?,
        second: GuardianBean.GuardianBeanItem?,
        third: GuardianBean.GuardianBeanItem?,
    ) {
        mBinding.iv11.let {
            it.load(first?.sender_user_info?.avatar)
        }
        mBinding.iv12.let {
            it.load(first?.receiver_user_info?.avatar)
        }
        mBinding.tv1.text = first?.sender_user_info?.nickname
        mBinding.tv12.text = first?.receiver_user_info?.nickname
        mBinding.tvValue1.text = first?.gift_total_value?.toString()
        // Level tags come from sender_user_info only; the receiver's levels are not shown.
        first?.sender_user_info?.run {
            setLevelTag(this, mBinding.personalLevelText1, mBinding.anchorLevelText1)
        } ?: hideLevelTag(mBinding.personalLevelText1, mBinding.anchorLevelText1)
        // Click listeners are set for ranks that have an entry and cleared for empty slots.
        first?.let {
            routerToPerson(mBinding.iv11, mBinding.iv12, it)
        } ?: clearRouter(mBinding.iv11, mBinding.iv12)

        // the layout's second slot shows the third entry, its third slot the second entry
        mBinding.iv21.let {
            it.load(third?.sender_user_info?.avatar)
        }
        mBinding.iv22.let {
            it.load(third?.receiver_user_info?.avatar)
        }
        mBinding.tv2.text = third?.sender_user_info?.nickname
        mBinding.tv22.text = third?.receiver_user_info?.nickname
        mBinding.tvValue2.text = third?.gift_total_value?.toString()
        third?.sender_user_info?.run {
            setLevelTag(this, mBinding.personalLevelText3, mBinding.anchorLevelText3)
        } ?: hideLevelTag(mBinding.personalLevelText3, mBinding.anchorLevelText3)
        third?.let {
            routerToPerson(mBinding.iv21, mBinding.iv22, it)
        } ?: clearRouter(mBinding.iv21, mBinding.iv22)
        mBinding.iv31.let {
            it.load(second?.sender_user_info?.avatar)
        }
        mBinding.iv32.let {
            it.load(second?.receiver_user_info?.avatar)
        }
        mBinding.tv3.text = second?.sender_user_info?.nickname
        mBinding.tv32.text = second?.receiver_user_info?.nickname
        mBinding.tvValue3.text = second?.gift_total_value?.toString()
        // The level-tag views follow the rank number (2 for second), while the avatar and text
        // views follow the layout slot (iv31, tv3).
        second?.sender_user_info?.run {
            setLevelTag(this, mBinding.personalLevelText2, mBinding.anchorLevelText2)
        } ?: hideLevelTag(mBinding.personalLevelText2, mBinding.anchorLevelText2)
        second?.let {
            routerToPerson(mBinding.iv31, mBinding.iv32, it)
        } ?: clearRouter(mBinding.iv31, mBinding.iv32)

    }

    private fun clearRouter(iv1: View, iv2: View) {
        iv1.setOnClickListener(null)
        iv2.setOnClickListener(null)
    }

    private fun routerToPerson(
        iv1: View,
        iv2: View,
        gb: GuardianBean.GuardianBeanItem
    ) {
        // Each listener captures gb at bind time. iv1 opens the sender's user_id and iv2 the
        // receiver's, passed as the int extra "extraCommon".
        iv1.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", gb.sender_user_info.user_id)
                .navigation()

        }
        iv2.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", gb.receiver_user_info.user_id)
                .navigation()

        }
    }

    /**
     * INVISIBLE keeps the tags' space in the layout, so an empty slot does not shift its
     * neighbours.
     */
    private fun hideLevelTag(levelView: LevelTextView, anchorView: LevelTextView) {
        levelView.visibility = View.INVISIBLE
        anchorView.visibility = View.INVISIBLE
    }

    private fun setLevelTag(
        userInfo: GuardianBean.GuardianBeanItem.SenderUserInfo,
        levelView: LevelTextView,
        anchorView: LevelTextView,
    ) {
        levelView.visibility = View.VISIBLE
        anchorView.visibility = View.VISIBLE
        // An active flag maps to 0 and an inactive one to 1, passed as the second argument. The
        // first argument is 0 for the user tag and 1 for the anchor tag. Example: user_rank_active
        // true and live_rank_active false give (0, 0, user_level) and (1, 1, live_level).
        val userNew = if (userInfo.user_rank_active) 0 else 1
        val liveNew = if (userInfo.live_rank_active) 0 else 1
        levelView.applyUserTypeBackground(0, userNew, userInfo.user_level)
        anchorView.applyUserTypeBackground(1, liveNew, userInfo.live_level)
    }
}
