/*
 * Shows the room's guard ranking. It asks the shared RankViewModel for guardian data when the view
 * is built and on each pull-to-refresh, and redraws on each emission of mGuardian.
 * progressListBean puts the first three entries into the fixed top-three podium views and the rest
 * into a new RankGuardListAdapter with a header row. Each podium slot gets the sender and receiver
 * avatars (loaded through Coil), nicknames, total value, level tags and click routing, or is
 * cleared when its entry is absent.
 */
package com.star.cosmo.room.ui.rank.room

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.RankGuardListAdapter
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.databinding.RoomFragmentGuardPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuardPageFragment :
    Hilt_GuardPageFragment<RoomFragmentGuardPageBinding, RankViewModel>() {
    /**
     * Read once, on first use, from the fragment arguments. It falls back to 0 when there are no
     * arguments.
     */
    val roomId: Int by lazy {
        arguments?.getInt("roomId") ?: 0
    }
    override fun createVB(): RoomFragmentGuardPageBinding {
        return RoomFragmentGuardPageBinding.inflate(layoutInflater)
    }

    override val mViewModel: RankViewModel by viewModels()

    override fun initObserve() {
        // Null emissions are ignored, so the spinner keeps turning and the old list stays until a
        // non-null list arrives.
        mViewModel.mGuardian.observe(this) {
            it?.let { progressListBean(it) }
        }
    }

    /**
     * Stops a running refresh, then splits the list. For example, five entries give entries 0 to 2
     * to the podium and a two-item subList (a view over the original list, not a copy) to the
     * adapter. An empty list leaves all three podium entries null and the adapter empty. Each call
     * builds a fresh adapter and header rather than updating the old one.
     */
    private fun progressListBean(list: MutableList<GuardianBean.GuardianBeanItem>){
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
        }
        val top1 = if (list.size > 0) list[0] else null
        val top2 = if (list.size > 1) list[1] else null
        val top3 = if (list.size > 2) list[2] else null
        val listData = if (list.size > 3) list.subList(3, list.size) else mutableListOf()
        val adapter = RankGuardListAdapter(requireActivity(), R.layout.room_item_rank_guard_list, listData)
        adapter.addHeaderView(getHeaderView())
        initTop3View(top1, top2,top3)
        mBinding.rvList.adapter = adapter
    }

    private fun getHeaderView(): View {
        // Inflated against the RecyclerView's parent with attachToRoot false, so the layout params
        // are resolved but the header is added only through addHeaderView.
        val headView = layoutInflater.inflate(R.layout.room_item_rank_global_title, mBinding.rvList.parent as ViewGroup, false)
        // Replaces the header's time column label with a fixed text for this ranking.
        headView.findViewById<TextView>(R.id.tv_time).text = "守护值"
        return headView
    }

    override fun initRequestData() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun RoomFragmentGuardPageBinding.initView() {
        // Kept invisible until the global layout listener below has sized the spacer, so the first
        // unadjusted layout is not seen.
        llRoot.visibility = View.INVISIBLE
        mViewModel.guardian(1, roomId, 1)
        // Scales a fixed height to the screen. A 2418 px screen gives rate 1.0 and a target of 997
        // px; a 1209 px screen gives 0.5 and 498.5 px.
        val rate = resources.displayMetrics.heightPixels.toDouble() / 2418
        val newplayBottomH = 997 * rate
        // Runs on every layout pass of the tree, since it is never removed. Each time it sets the
        // spacer vHeight to the target minus llRoot's current height. For example, a 997 px target
        // and a 700 px root give a 297 px spacer.
        llRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val layoutParams = vHeight.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = (newplayBottomH - llRoot.height).toInt()
            vHeight.layoutParams = layoutParams
            llRoot.visibility = View.VISIBLE
        }
        srLayout.setOnRefreshListener {
            mViewModel.guardian(1, roomId, 1)
        }
    }

    /**
     * 初始化顶部排行榜
     */
    fun initTop3View(top1: GuardianBean.GuardianBeanItem?, top2: GuardianBean.GuardianBeanItem?, top3: GuardianBean.GuardianBeanItem?) {
        // Slot order is not list order. The iv1x/tv1 views show entry 0. The iv2x/tv2/tvValue2
        // views show the third entry with level views suffixed 3. The iv3x/tv3/tvValue3 views show
        // the second entry with level views suffixed 2.
        mBinding.iv11.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(top1?.sender_user_info?.avatar)
                    .target(it)
                    .build()
            )
        }
        mBinding.iv12.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(top1?.receiver_user_info?.avatar)
                    .target(it)
                    .build()
            )
        }
        mBinding.tv1.text = top1?.sender_user_info?.nickname
        mBinding.tv12.text = top1?.receiver_user_info?.nickname
        // A missing entry leaves its value empty.
        mBinding.tvValue1.text = top1?.gift_total_value?.toString()
        // Level tags come only from the sender's info. A missing entry or sender hides both tags
        // instead of leaving the previous entry's levels.
        top1?.sender_user_info?.apply {
            setLevelTag(this, mBinding.personalLevelText1, mBinding.anchorLevelText1)
        } ?: hideLevelTag(mBinding.personalLevelText1, mBinding.anchorLevelText1)
        // Clearing matters on refresh: without it, a slot that loses its entry would still open
        // the old user's page.
        top1?.let {
            routerToPerson(mBinding.iv11, mBinding.iv12, it)
        } ?: clearRouter(mBinding.iv11, mBinding.iv12)

        mBinding.iv21.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(top3?.sender_user_info?.avatar)
                    .target(it)
                    .build()
            )
        }
        mBinding.iv22.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(top3?.receiver_user_info?.avatar)
                    .target(it)
                    .build()
            )
        }
        mBinding.tv2.text = top3?.sender_user_info?.nickname
        mBinding.tv22.text = top3?.receiver_user_info?.nickname
        mBinding.tvValue2.text = top3?.gift_total_value?.toString()
        top3?.sender_user_info?.apply {
            setLevelTag(this, mBinding.personalLevelText3, mBinding.anchorLevelText3)
        } ?: hideLevelTag(mBinding.personalLevelText3, mBinding.anchorLevelText3)
        top3?.let {
            routerToPerson(mBinding.iv21, mBinding.iv22, it)
        } ?: clearRouter(mBinding.iv21, mBinding.iv22)

        mBinding.iv31.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(top2?.sender_user_info?.avatar)
                    .target(it)
                    .build()
            )
        }
        mBinding.iv32.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(top2?.receiver_user_info?.avatar)
                    .target(it)
                    .build()
            )
        }
        mBinding.tv3.text = top2?.sender_user_info?.nickname
        mBinding.tv32.text = top2?.receiver_user_info?.nickname
        mBinding.tvValue3.text = top2?.gift_total_value?.toString()
        top2?.sender_user_info?.apply {
            setLevelTag(this, mBinding.personalLevelText2, mBinding.anchorLevelText2)
        } ?: hideLevelTag(mBinding.personalLevelText2, mBinding.anchorLevelText2)
        top2?.let {
            routerToPerson(mBinding.iv31, mBinding.iv32, it)
        } ?: clearRouter(mBinding.iv31, mBinding.iv32)
    }

    /**
     * The sender avatar opens the sender's personal home page, and the receiver avatar opens the
     * receiver's. Each passes that user_id under the extraCommon key through ARouter.
     */
    private fun routerToPerson(view: View, view2: View, gb: GuardianBean.GuardianBeanItem){
        view.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", gb.sender_user_info.user_id).navigation()
        }
        view2.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", gb.receiver_user_info.user_id).navigation()
        }
    }

    private fun clearRouter(view: View, view2: View) {
        view.setOnClickListener(null)
        view2.setOnClickListener(null)
    }

    private fun hideLevelTag(levelView: LevelTextView, anchorView: LevelTextView) {
        // INVISIBLE rather than GONE keeps the tags' space, so the podium layout does not shift.
        levelView.visibility = View.INVISIBLE
        anchorView.visibility = View.INVISIBLE
    }

    /**
     * The first argument picks the user type: 0 for the personal level and 1 for the live level.
     * The second is 1 when the matching rank is not active and 0 otherwise.
     */
    private fun setLevelTag(userInfo: GuardianBean.GuardianBeanItem.SenderUserInfo, levelView: LevelTextView, anchorView: LevelTextView){
        levelView.visibility = View.VISIBLE
        anchorView.visibility = View.VISIBLE
        levelView.applyUserTypeBackground(
            0,
            if (!userInfo.user_rank_active) 1 else 0,
            userInfo.user_level
        )
        anchorView.applyUserTypeBackground(
            1,
            if (!userInfo.live_rank_active) 1 else 0,
            userInfo.live_level
        )
    }
}
