/*
 * Shows a rank list from RankViewModel. setupViews sizes a spacer to the screen, wires two tabs
 * and pull-to-refresh to loadRank with rankType, and shows the logged-in user's avatar and name
 * from UserInfoStore. Each list that rankLiveData emits stops the refresh spinner, paints the
 * local user's level badges and place, fills three podium slots from the first three entries, and
 * hands the rest to a new RankAdapter under a header. rankType is the state that the tab clicks
 * and the refresh share.
 */
package rank

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.renbetia.melody.R
import coil.load
import com.star.cosmo.common.ktx.avatarGifOrJpgThumbnail
import com.star.cosmo.common.ktx.format2KNumber
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.ui.rank.RankViewModel
import app.room.databinding.GlobalAchieveBinding
import ranklist.RankAdapter
import app.data.UserInfoStore

class GlobalRankFragment : HiltBindingFragment<GlobalAchieveBinding>() {
    /**
     * Holds 2 or 1: each tab click sets it, and a pull-to-refresh reloads whichever type was
     * chosen last.
     */
    var rankType = 2

    companion object {
        const val NONE = 0

        /**
         * The user badge always gets 0 as its first argument and the live badge gets 1; the second
         * argument is 0 when the matching active flag is true and 1 otherwise.
         */
        fun bindLevels(
            info: AchievementBean.AchievementBeanItem.SenderUserInfo,
            userLevelView: com.star.cosmo.common.view.LevelTextView,
            liveLevelView: com.star.cosmo.common.view.LevelTextView
        ) {
            userLevelView.applyBackgroundAsync(
                NONE, if (info.user_rank_active) NONE else 1, info.user_level
            )
            liveLevelView.applyBackgroundAsync(
                1, if (info.live_rank_active) NONE else 1, info.live_level
            )
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the two tabs and refresh all drive one
     * RankViewModel instance.
     */
    val viewModel: RankViewModel by viewModels()

    override fun createBinding(): GlobalAchieveBinding =
        GlobalAchieveBinding.inflate(layoutInflater)

    override fun setupViews(viewBinding: GlobalAchieveBinding) {
        // 使用比例保持布局：高 997 相对于设计稿高 2418
        viewBinding.vHeight.visibility = View.INVISIBLE
        val screenH = resources.displayMetrics.heightPixels
        // Scales 997 by the screen-to-2418 ratio, e.g. a 2340 px screen gives 997 × 0.9677 ≈
        // 964.8, which toInt() below truncates to 964.
        val targetH = 997 * (screenH.toDouble() / 2418)
        viewBinding.vHeight.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = targetH.toInt()
                if (viewBinding.vHeight.height != height) {
                    val lp = viewBinding.vHeight.layoutParams
                    lp.height = height
                    viewBinding.vHeight.layoutParams = lp
                }
                // Removing itself after the first pass means the height is applied once; the
                // layoutParams change would otherwise trigger more layout passes that reach this
                // listener again.
                viewBinding.vHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.tvWeek.setOnClickListener {
            rankType = 2
            viewBinding.tvWeek.setTextColor(Color.parseColor("#DCB5FF"))
            viewBinding.tvInRank.setTextColor(Color.WHITE)
            viewModel.loadRank(rankType)
        }
        binding.tvInRank.setOnClickListener {
            rankType = 1
            viewBinding.tvWeek.setTextColor(Color.WHITE)
            viewBinding.tvInRank.setTextColor(Color.parseColor("#DCB5FF"))
            viewModel.loadRank(rankType)
        }
        viewModel.loadRank(rankType)

        // 设置下拉刷新监听器
        binding.srLayout.setOnRefreshListener {
            viewModel.loadRank(rankType)
        }


        // 从本地读取头像和昵称并展示
        val userInfo = UserInfoStore.getInstance().getLoginUserInfo()?.userInfo
        if (userInfo != null) {
            binding.ivAvatar.load(userInfo.avatar)
            binding.tvName.text = userInfo.nick_name
        }
    }

    override fun observeData() {
        // Observed with the fragment as lifecycle owner; a null list is ignored and leaves every
        // view as it was.
        viewModel.rankLiveData.observe(this) { data ->
            if (data == null) return@observe
            binding.apply {


                 // Ends the spinner started by the refresh listener once a list arrives.
                 if (srLayout.isRefreshing) {
                     srLayout.isRefreshing = false
                 }

                // 获取本地用户信息
                val loginUser = UserInfoStore.getInstance().getLoginUserInfo()
                val localUserId = loginUser?.userInfo?.user_id
                // 重置显示状态
                tvDay.text = "暂未上榜"
                tvNumber.text = ""

                val userActive = if (loginUser?.userInfo?.user_level_active == true) {
                    1
                } else {
                    NONE
                }
                // userActive 1 gives 0 as the second argument and 0 gives 1; a missing level falls
                // back to 1.
                personalLevelText.applyBackgroundAsync(
                    NONE, if (userActive == NONE) 1 else NONE,
                    loginUser?.userInfo?.user_level?:1
                )
                val liveActive = if (loginUser?.userInfo?.live_level_active == true) {
                    1
                } else {
                    NONE
                }
                anchorLevelText.applyBackgroundAsync(
                    1, if (liveActive == NONE) 1 else NONE,
                    loginUser?.userInfo?.live_level?:1
                )

                // 查找当前用户在排行榜中的位置
                if (localUserId != null) {
                    // The loop does not stop at a match, so if the user id appeared twice the
                    // later index would win; e.g. a match at index 4 shows 5, and index 0 shows
                    // the champion label instead of a gap.
                    data.forEachIndexed { index, item ->
                        if (item.sender_user_info.user_id == localUserId) {
                            // tvNumber 显示名次（索引+1）
                            tvNumber.text = (index + 1).toString()
                            //离上一名的间隔
                            tvDay.text = format2KNumber(item.gap_to_pre_one)
                            tvDay.text = if (index == 0) "冠军" else format2KNumber(item.gap_to_pre_one)
                        }
                    }
                }


                // With an empty list, the podium avatars and names and the list are cleared.
                run {
                    val top1 = data.getOrNull(0)
                    val top2 = data.getOrNull(1)
                    val top3 = data.getOrNull(2)

                    // 处理第四名及以后的数据，动态显示在列表中
                    val remaining = if (data.size > 3) data.subList(3, data.size) else mutableListOf()

                    // When the entry is null, the image and name are set from null and
                    // return@apply skips both bindLevels and the click listener.
                    top1.apply {
                        iv1.load(
                            this?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail()
                        )
                        tvName1.text = this?.sender_user_info?.nickname

                        bindLevels(
                            (this?.sender_user_info ?: return@apply),
                            personalLevelText1,
                            anchorLevelText1
                        )


                        iv1.setOnClickListener {
                            onAvatarClick(
                                this?.sender_user_info?.user_id ?: return@setOnClickListener,
                                "rank"
                            )
                        }
                    }
                    // The third-place entry fills the views numbered 2 and 13, and its gap text
                    // uses 0 when the entry is missing.
                    top3.apply {

                        iv2.load(
                            this?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail()
                        )
                        tvName2.text = this?.sender_user_info?.nickname
                        tvGapLast2.text = "距离上一名 ${format2KNumber(this?.gap_to_pre_one ?: 0)}"
                        bindLevels(
                            (this?.sender_user_info ?: return@apply),
                            personalLevelText13,
                            anchorLevelText13
                        )


                        iv2.setOnClickListener {
                            onAvatarClick(
                                this?.sender_user_info?.user_id ?: return@setOnClickListener,
                                "rank"
                            )
                        }
                    }
                    // The second-place entry fills the views numbered 3 and the level views
                    // numbered 2.
                    top2.apply {
                        iv3.load(
                            this?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail()
                        )
                        tvName3.text = this?.sender_user_info?.nickname
                        tvGapLast3.text = "距离上一名 ${format2KNumber(this?.gap_to_pre_one ?: 0)}"
                        bindLevels(
                            (this?.sender_user_info ?: return@apply),
                            personalLevelText2,
                            anchorLevelText2
                        )


                        iv3.setOnClickListener {
                            onAvatarClick(
                                this?.sender_user_info?.user_id ?: return@setOnClickListener,
                                "rank"
                            )
                        }
                    }

                    // 将remaining数据传给rvList适配器显示
                    val adapter = RankAdapter(requireActivity(), remaining)
                    // The parent is passed only so the header gets fitting layout params;
                    // attachToRoot false leaves adding it to the adapter.
                    val header = layoutInflater.inflate(
                        R.layout.room_item_rank_global_title,
                        rvList.parent as ViewGroup,
                        false
                    )
                    adapter.addHeaderView(header)
                    // A new adapter and header are built on every emission, replacing the previous
                    // one.
                    rvList.adapter = adapter
                }
            }
        }
    }

    /**
     * Requests type 2, the type rankType starts with and the tvWeek tab selects, whatever rankType
     * currently holds.
     */
    override fun loadFirstPage() {
        viewModel.loadRank(2)
    }

    /**
     * Only calls the superclass, so showing the fragment again does not reload the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Only calls the superclass; resuming does not reload the rank.
     */
    override fun onResume() {
        super.onResume()
    }

}
