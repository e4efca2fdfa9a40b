/*
 * Shows a charm leaderboard. The layout is inflated by hand, and a list of ranked entries from
 * RankViewModel is spread over a top-three podium, a scrolling list for the rest and a header row
 * for the signed-in user. Tapping the week or day tab, or pulling to refresh, stores a type in
 * pageSize and calls requestRankData, which asks the view model to load. Each new list then comes
 * back through observeRankData and redraws everything. createBinding must run before bindViews so
 * that mBinding holds every child view.
 */
package rank

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import coil.load
import com.star.cosmo.common.CommonConst
import com.star.cosmo.common.ktx.avatarGifOrJpgThumbnail
import com.star.cosmo.common.ktx.format2KNumber
import com.star.cosmo.common.ktx.jumpActivity
import com.star.cosmo.common.router.RouterRouteUrl
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.ui.dialog.PanelDialog
import com.star.cosmo.room.ui.rank.RankViewModel
import room.rank2.CharmRankAdapter
import app.room.databinding.RankTabTwoBinding
import cn.renbetia.melody.R

class RankFragment() : BaseFragment<RankTabTwoBinding>() {

    companion object {
        const val DEFAULT_RANK = 0

        /**
         * Sets the two level badges of one ranked user: the personal view gets kind 0 and the
         * anchor view kind 1, and the second argument is 1 only when the matching active flag is
         * exactly false, so a null flag is treated like true.
         */
        fun bindLevelTexts(
            info: CharmBean.CharmBeanItem.ReceiverUserInfo,
            personalView: LevelTextView,
            anchorView: LevelTextView
        ) {
            //赋值
            personalView.applyBackgroundAsync(0, if (info.user_rank_active==false) 1 else 0, info.user_level)
            anchorView.applyBackgroundAsync(1, if (info.live_rank_active==false) 1 else 0, info.live_level)
        }
    }
    /**
     * Rank type sent to the view model: 2 while the week tab is chosen, which is the starting
     * state, and 1 for the day tab.
     */
    private var pageSize = 2

    private val viewModel by viewModels<RankViewModel>()

    /**
     * Builds the binding from R.layout.room_fragment_global_charm_page; the root must be a
     * FrameLayout, and requireChild throws a NullPointerException naming the resource if any
     * listed child is missing.
     */
    override fun createBinding(): RankTabTwoBinding {
        val binding = layoutInflater.inflate(R.layout.room_fragment_global_charm_page,null,false)
        // 缺少必需的子 View 时抛出异常
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(binding, id)
                ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        // Arguments follow the binding constructor's order, so any added or reordered view in the
        // binding must be matched here.
        return RankTabTwoBinding(
            binding as FrameLayout,
            requireChild(R.id.anchorLevelText),
            requireChild(R.id.anchorLevelText1),
            requireChild(R.id.anchorLevelText13),
            requireChild(R.id.anchorLevelText2),
            requireChild(R.id.iv_1),
            requireChild(R.id.iv_2),
            requireChild(R.id.iv_3),
            requireChild(R.id.iv_avatar),
            requireChild(R.id.ll_root),
            requireChild(R.id.personalLevelText),
            requireChild(R.id.personalLevelText1),
            requireChild(R.id.personalLevelText13),
            requireChild(R.id.personalLevelText2),
            requireChild(R.id.rv_list),
            requireChild(R.id.sr_layout),
            requireChild(R.id.tv_day),
            requireChild(R.id.tv_gap_last_2),
            requireChild(R.id.tv_gap_last_3),
            requireChild(R.id.tv_in_rank),
            requireChild(R.id.tv_name),
            requireChild(R.id.tv_name1),
            requireChild(R.id.tv_name2),
            requireChild(R.id.tv_name3),
            requireChild(R.id.tv_number),
            requireChild(R.id.tv_week),
            requireChild(R.id.v_height),
        )
    }

    override fun RankTabTwoBinding.bindViews() {
        val binding = this
        binding.llRoot.visibility = View.INVISIBLE
        // Scales a reference height of 997 px on a 2418 px tall screen to this screen; on a 1209
        // px screen scale is 0.5 and newHeight 498.5.
        val scale: Double =
            (resources.displayMetrics.heightPixels / 2418.0) // 以 2418 为基准
        val newHeight = 997 * scale // 调整高度
        // Runs on every layout pass and sizes vHeight to fill what llRoot leaves of newHeight:
        // with newHeight 498.5 and llRoot 400 px tall, vHeight gets 98 after toInt truncation.
        binding.llRoot.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取 LinearLayout 的实际高度
            val linearLayoutHeight = binding.llRoot.height
            // 计算填充高度
            val paddingHeight = newHeight - linearLayoutHeight

            val params = binding.vHeight.layoutParams
            params.height = paddingHeight.toInt()
            binding.vHeight.layoutParams = params
        }
        // pageSize is set before the request so requestRankData sends the new type; the highlight
        // drawable moves to the chosen tab and the other tab's background is cleared.
        mBinding.tvWeek.setOnClickListener {
            pageSize = 2
            //请求数据
            binding.tvWeek.setBackgroundResource(R.drawable.rank_week)
            binding.tvDay.setBackgroundResource(0)
            requestRankData()
        }

        mBinding.tvDay.setOnClickListener {
            pageSize = 1
            binding.tvDay.setBackgroundResource(R.drawable.rank_day)
            binding.tvWeek.setBackgroundResource(0)
            requestRankData()
        }

        // Reloads the current tab; the spinner is stopped when the next list arrives in
        // observeRankData.
        binding.srLayout.setOnRefreshListener {
            requestRankData()
        }
        // The header shows the signed-in user's avatar and nickname; nothing is set when no login
        // info is stored.
        val loginData = app.data.UserInfoStore.instance.getLoginUserInfo()
        val userInfo = loginData?.userInfo
        userInfo?.let {
            mBinding.ivAvatar.load(it.avatar)
            mBinding.tvName.text = it.nick_name
        }
    }

    /**
     * Each emitted list resets the header to unranked, looks for the signed-in user, then rebuilds
     * the podium and list; a null emission is ignored.
     */
    override fun observeRankData() {
        viewModel.rankData.observe(this) { state ->
            state?.let {
                var index = RankFragment.DEFAULT_RANK
                if (mBinding.srLayout.isRefreshing) {
                    mBinding.srLayout.isRefreshing = false
                }

                var selfPos = 0
                val loginData = app.data.UserInfoStore.instance.getLoginUserInfo()
                val userId = loginData?.userInfo?.user_id
                mBinding.tvInRank.text = "暂未上榜"
                mBinding.tvNumber.text = ""
                // The header badges use the stored user's levels, falling back to level 1, and use
                // variant 1 unless the active flag is true.
                mBinding.personalLevelText.applyBackgroundAsync(0, if (loginData?.userInfo?.user_level_active==true) 0 else 1, loginData?.userInfo?.user_level?: 1)
                mBinding.anchorLevelText.applyBackgroundAsync(1, if (loginData?.userInfo?.live_level_active==true) 0 else 1, loginData?.userInfo?.live_level?: 1)
                if (null != userId) {
                    var gapStringContent = ""
                    for (i in 0 until state.size) {
                        val item = state[i]
                        // The whole list is scanned and the last matching entry wins. First place
                        // shows "冠军", and every other place shows the gap to the entry above it;
                        // for example, a match at index 4 shows rank 5.
                        if (item.receiver_user_info.user_id == userId) {
                            selfPos = i
                            mBinding.tvNumber.text = (selfPos + 1).toString()
                            gapStringContent =
                                if (selfPos == 0) "冠军" else format2KNumber(item.gap_to_pre_one)
                            mBinding.tvInRank.text = gapStringContent
                        }
                    }
                }

                // When the list is empty, the podium and list from the previous emission stay on
                // screen.
                if (state.isNotEmpty()) {
                    val listOne = state.getOrNull(0)
                    val listTwo = state.getOrNull(1)
                    val listThree = state.getOrNull(2)
                    // Entries from index 3 onward go to the list: with 5 entries the adapter gets
                    // indexes 3 and 4, and with 3 or fewer it gets an empty list.
                    val adapterList: List<CharmBean.CharmBeanItem> = if (state.size > 3) {
                        state.subList(3, state.size)
                    } else {
                        mutableListOf()
                    }
                    // A new adapter and a new header view are created on every emission, replacing
                    // the previous adapter.
                    val adapter = CharmRankAdapter(requireActivity(), adapterList)

                    mBinding.iv1.load(listOne?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    mBinding.tvName1.text = listOne?.receiver_user_info?.nickname
                    //赋值
                    listOne?.receiver_user_info?.let { info ->
                        mBinding.personalLevelText1.let { personalView ->
                            mBinding.anchorLevelText1.let { anchorView ->
                                bindLevelTexts(info, personalView, anchorView)
                            }
                        }
                    }
                    // The first-place avatar opens PanelDialog for that user; the view's context
                    // is cast to AppCompatActivity to reach its fragment manager.
                    mBinding.iv1.setOnClickListener { view ->
                        listOne?.let { item ->
                            PanelDialog.showPanel(mContext = (view.context as AppCompatActivity).supportFragmentManager, userId = item.receiver_user_info.user_id)
                        }
                    }

                    // The iv2 slot shows the entry at index 2, and the iv3 slot shows index 1.
                    // When an entry is missing, null is passed to load and to the name, and the
                    // gap text formats 0.
                    mBinding.iv2.load(listThree?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    mBinding.tvName2.text = listThree?.receiver_user_info?.nickname
                    mBinding.tvGapLast2.text = "距离上一名 ${format2KNumber(listThree?.gap_to_pre_one ?: 0)}"
                    //赋值
                    listThree?.receiver_user_info?.let { info ->
                        mBinding.personalLevelText13.let { personalView ->
                            mBinding.anchorLevelText13.let { anchorView ->
                                bindLevelTexts(info, personalView, anchorView)
                            }
                        }
                    }
                    // Tapping a lower podium avatar opens the home page route, passing that user's
                    // id as a string.
                    mBinding.iv2.setOnClickListener { view ->
                        listThree?.let { item ->
                            view.context.jumpActivity(
                                activityPath = RouterRouteUrl.MAIN_HOST_PAGE,
                                bundle = bundleOf(
                                    CommonConst.PARAM_USER_ID to item.receiver_user_info.user_id.toString()
                                )
                            )
                        }
                    }

                    mBinding.iv3.load(listTwo?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    mBinding.tvName3.text = listTwo?.receiver_user_info?.nickname
                    mBinding.tvGapLast3.text = "距离上一名 ${format2KNumber(listTwo?.gap_to_pre_one ?: 0)}"
                    //赋值
                    listTwo?.receiver_user_info?.let { info ->
                        mBinding.personalLevelText2.let { personalView ->
                            mBinding.anchorLevelText2.let { anchorView ->
                                bindLevelTexts(info, personalView, anchorView)
                            }
                        }
                    }
                    mBinding.iv3.setOnClickListener { view ->
                        listTwo?.let { item ->
                            view.context.jumpActivity(
                                activityPath = RouterRouteUrl.MAIN_HOST_PAGE,
                                bundle = bundleOf(
                                    CommonConst.PARAM_USER_ID to item.receiver_user_info.user_id.toString()
                                )
                            )
                        }
                    }

                    mBinding.rvList.adapter = adapter
                    val headerTipsView = layoutInflater.inflate(
                        R.layout.room_item_rank_global_title,
                        mBinding.rvList.parent as ViewGroup,
                        false
                    )
                    // The title row is added as a header of the adapter, above the entries from
                    // index 3.
                    adapter.addHeaderView(headerTipsView)


                }
            }
        }
    }

    /**
     * pos and day are both sent as DEFAULT_RANK, which is 0; only type changes, following the
     * chosen tab.
     */
    override fun requestRankData() {
        viewModel.loadRank(pos = RankFragment.DEFAULT_RANK, day = RankFragment.DEFAULT_RANK, type = pageSize)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
    }
}
