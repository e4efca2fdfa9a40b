/*
 * Shows a charm ranking for a chosen period. Each list from RankViewModel.mCharm rebuilds the
 * screen: the first three entries fill the podium views, the rest go to a fresh list adapter with
 * a header, and the bottom bar shows the signed-in user's place. The tvDay and tvWeek tabs switch
 * timePeriod and request again; the first load and pull-to-refresh reuse the current value.
 * initView keeps the root hidden until a layout pass has sized the spacer.
 */
package com.star.cosmo.room.ui.rank.global

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.ktx.formatNumber2K
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.global.GlobalCharmListAdapter
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.databinding.RoomFragmentGlobalCharmPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalCharmPageFragment :
    Hilt_GlobalCharmPageFragment<RoomFragmentGlobalCharmPageBinding, RankViewModel>() {
    /**
     * Period code passed as the third argument of charm. The tvDay handler sets 2 (the starting
     * value) and the tvWeek handler sets 3.
     */
    var timePeriod = 2
    override val mViewModel: RankViewModel by viewModels()

    override fun createVB() =
        RoomFragmentGlobalCharmPageBinding.inflate(layoutInflater)

    override fun initObserve() {
        // Null emissions are ignored. Every non-null list replaces the podium, the adapter and the
        // bottom bar.
        mViewModel.mCharm.observe(this) {
            it?.let { list -> progressListBean(list) }
        }
    }


    /**
     * The refresh spinner is stopped here, so it stays visible until a result arrives. An empty
     * list blanks the podium and detaches the adapter, leaving only the bottom bar.
     */
    private fun progressListBean(bean: MutableList<CharmBean.CharmBeanItem>) {
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
        }
        setBottomView(bean)
        if (bean.isEmpty()) {
            initTop3View(null, null, null)
            mBinding.rvList.adapter = null
            return
        }
        val bean1 = bean.getOrNull(0)
        val bean2 = bean.getOrNull(1)
        val bean3 = bean.getOrNull(2)
        // Entries from the fourth on go to the adapter: a list of 5 gives positions 4 and 5, while
        // a list of 2 or 3 gives an empty list. subList is a view over the same list, not a copy.
        val bean4 = if (bean.size > 3) bean.subList(3, bean.size) else ArrayList()
        val rAdapter = GlobalCharmListAdapter(
            requireActivity(), R.layout.room_item_rank_global_charm_list,
            data = bean4
        )
        initTop3View(bean1, bean2, bean3)
        // A new adapter is built on every emission, so the header is added once per adapter and
        // does not pile up.
        rAdapter.addHeaderView(getHeaderView())
        mBinding.rvList.adapter = rAdapter

    }

    /**
     * The rank text and number are reset first so a previous list's values never remain. Level
     * highlight is 0 when the active flag is true and 1 otherwise; a missing level shows as 1.
     */
    private fun setBottomView(bean: MutableList<CharmBean.CharmBeanItem>) {
        val info = UserSessionManager.getInstance().getUserInfo()
        val userId = info?.userInfo?.user_id
        mBinding.tvInRank.text = "暂未上榜"
        mBinding.tvNumber.text = ""
        //等级
        mBinding.personalLevelText.applyUserTypeBackground(
            0,
            if (info?.userInfo?.user_level_active == true) 0 else 1,// 是否高亮
            info?.userInfo?.user_level ?: 1
        )
        //主播等级
        mBinding.anchorLevelText.applyUserTypeBackground(
            1,
            if (info?.userInfo?.live_level_active == true) 0 else 1,// 是否高亮
            info?.userInfo?.live_level ?: 1
        )
        if (userId != null) {
            // The loop does not stop at a match, so if the user appears twice the last match wins.
            // For example, a match at index 4 shows "5" plus that entry's gap to the one above it;
            // index 0 shows the champion text.
            bean.forEachIndexed { index, charmBeanItem ->
                if (charmBeanItem.receiver_user_info?.user_id == userId) {
                    mBinding.tvNumber.text = "${index + 1}"
                    if (index == 0) {
                        mBinding.tvInRank.text = "冠军"
                    } else {
                        mBinding.tvInRank.text = formatNumber2K(bean[index].gap_to_pre_one ?: 0)
                    }
                }
            }
        }

    }

    /**
     * The parent is passed so the header gets proper layout params, but it is not attached; the
     * adapter adds it.
     */
    private fun getHeaderView(): View {
        return layoutInflater.inflate(
            R.layout.room_item_rank_global_title,
            mBinding.rvList.parent as ViewGroup,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initRequestData() {
        //榜单
        mViewModel.charm(0, 0, timePeriod)
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    override fun RoomFragmentGlobalCharmPageBinding.initView() {
        llRoot.visibility = View.INVISIBLE
        // Scales 997 out of a 2418-pixel reference to the screen height: a 2418 px screen gives
        // 997, and a 1209 px screen gives 498.5.
        val totalHeight =
            (resources.displayMetrics.heightPixels.toDouble() / 2418) * 997
        // llRoot starts INVISIBLE, not GONE, so it is still measured and its height can be read
        // here. The listener is never removed, so the spacer is resized on every layout pass.
        llRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val mLayoutParams = vHeight.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.height = (totalHeight - llRoot.height).toInt()
            vHeight.layoutParams = mLayoutParams
            llRoot.visibility = View.VISIBLE
        }

        // Highlights this tab, resets the other one, and requests the ranking with period 3.
        mBinding.tvWeek.setOnClickListener {
            tvWeek.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_d8d8d8))
            tvWeek.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg)
            tvDay.setBackgroundColor(
                resources.getColor(
                    com.star.cosmo.base.R.color.base_transparent
                )
            )
            tvDay.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_80ffffff))
            timePeriod = 3
            mViewModel.charm(0, 0, timePeriod)

        }
        mBinding.tvDay.setOnClickListener {
            tvDay.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_d8d8d8))
            tvDay.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg)
            tvWeek.setBackgroundColor(
                resources.getColor(
                    com.star.cosmo.base.R.color.base_transparent
                )
            )
            tvWeek.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_80ffffff))
            timePeriod = 2
            mViewModel.charm(0, 0, timePeriod)

        }


        // Refreshing keeps the selected period; the spinner is cleared in progressListBean.
        srLayout.setOnRefreshListener {
            mViewModel.charm(0, 0, timePeriod)
        }
        // Avatar and name come from the session once, at setup; only the rank text changes per
        // list.
        val info = UserSessionManager.getInstance().getUserInfo()
        info?.userInfo?.let { user ->
            val userInfo = user
            mBinding.ivAvatar.load(userInfo.avatar)
            mBinding.tvName.text = userInfo.nick_name
        }
    }

    /**
     * A null entry blanks its avatar and name, but its level tags keep their old state because
     * they are set only for non-null entries. Slot iv2 shows the third entry and iv3 shows the
     * second.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initTop3View(
        bean1: CharmBean.CharmBeanItem?,
        bean2: CharmBean.CharmBeanItem?,
        bean3: CharmBean.CharmBeanItem?
    ) {
        mBinding.iv1.load(bean1?.receiver_user_info?.avatar)
        mBinding.tvName1.text = bean1?.receiver_user_info?.nickname
        bean1?.receiver_user_info?.let {
            setLevelTag(
                it,
                mBinding.personalLevelText1,
                mBinding.anchorLevelText1
            )
        }
        mBinding.iv1.setOnClickListener {
            // Reads the entry captured at the last bind; with no user id the click does nothing,
            // otherwise the id is sent as "extraCommon".
            val id = bean1?.receiver_user_info?.user_id ?: return@setOnClickListener
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    id
                ).navigation()
        }

        mBinding.iv2.load(bean3?.receiver_user_info?.avatar)
        mBinding.tvName2.text = bean3?.receiver_user_info?.nickname
        mBinding.tvGapLast2.text = "距离上一名 " + formatNumber2K(bean3?.gap_to_pre_one ?: 0)
        bean3?.receiver_user_info?.let {
            setLevelTag(
                it,
                mBinding.personalLevelText13,
                mBinding.anchorLevelText13
            )
        }
        mBinding.iv2.setOnClickListener {
            val id = bean3?.receiver_user_info?.user_id ?: return@setOnClickListener
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    id
                ).navigation()

        }
        mBinding.iv3.load(bean2?.receiver_user_info?.avatar)
        mBinding.tvName3.text = bean2?.receiver_user_info?.nickname
        mBinding.tvGapLast3.text = "距离上一名 " + formatNumber2K(bean2?.gap_to_pre_one ?: 0)
        bean2?.receiver_user_info?.let {
            setLevelTag(
                it,
                mBinding.personalLevelText2,
                mBinding.anchorLevelText2
            )
        }
        mBinding.iv3.setOnClickListener {
            val id = bean2?.receiver_user_info?.user_id ?: return@setOnClickListener
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    id
                ).navigation()
        }
    }

    /**
     * The first argument picks the tag kind (0 personal, 1 anchor). Highlight follows the same
     * 0-when-active rule as the bottom bar, here using the rank-active flags.
     */
    private fun setLevelTag(
        receiverUserInfo: CharmBean.CharmBeanItem.ReceiverUserInfo, personalLevelText1: LevelTextView,
        anchorLevelText1: LevelTextView
    ) {
        personalLevelText1.applyUserTypeBackground(
            0,// 类别
            if (!receiverUserInfo.user_rank_active) 1 else 0,// 是否高亮
            receiverUserInfo.user_level
        )
        //主播等级
        anchorLevelText1.applyUserTypeBackground(
            1,
            if (!receiverUserInfo.live_rank_active) 1 else 0,// 是否高亮
            receiverUserInfo.live_level
        )
    }


}
