/*
 * Shows a guardian ranking in two parts: a three-place podium and a scrolling list of everyone
 * else. Pull-to-refresh calls loadRankData, which asks RankViewModel for the ranking. The result
 * comes back through the guardianRankList LiveData watched in observeViewModel. Each result fills
 * the podium views in place and builds a new list adapter. setupViews must run before any result
 * arrives, because the observer stops the refresh spinner that setupViews set up.
 */
package rank

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.star.cosmo.room.databinding.RoomFragmentGlobalGuardPageBinding
import cn.renbetia.melody.R
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.common.ktx.avatarGifOrJpgThumbnail
import com.star.cosmo.common.ktx.format2KNumber
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.ui.rank.RankViewModel
import room.adapter.GuardianRankAdapter
import room.dialog.DialogActionListener
import room.rank2.RankItemClickListener
import java.util.ArrayList

class GuardianFragment : HiltRoomFragment() {
    companion object{
        const val DEFAULT_PAGE = 0
    }

    private val viewModel by viewModels<RankViewModel>()

    override fun inflateBinding(): ViewBinding {
        return RoomFragmentGlobalGuardPageBinding.inflate(layoutInflater)
    }

    override fun setupViews(binding: ViewBinding) {
        val binding = binding as RoomFragmentGlobalGuardPageBinding
        val v = binding.llRoot
        // The root starts invisible; GuardianLayoutListener receives the binding and the scaled
        // height computed below.
        v.visibility = View.INVISIBLE
        val height = resources.displayMetrics.heightPixels
        //屏幕适配
        val ratio: Double = height / 2418.0
        val newHeight = 997 * ratio
        v.viewTreeObserver.addOnGlobalLayoutListener(
            GuardianLayoutListener(
                binding,
                newHeight
            )
        )
        binding.srLayout.setOnRefreshListener {
            loadRankData()
        }
    }

    override fun observeViewModel() {
        viewModel.guardianRankList.observe(this) { haoHuaRankBean ->
            haoHuaRankBean?.let {
                val list = it
                val range = DEFAULT_PAGE
                val binding = binding as RoomFragmentGlobalGuardPageBinding
                // When a pull-to-refresh caused this result, the spinner is stopped here, once the
                // data has arrived.
                if (binding.srLayout.isRefreshing) {
                    binding.srLayout.isRefreshing = false
                }
                var top1: GuardianBean.GuardianBeanItem? = null
                var top2: GuardianBean.GuardianBeanItem? = null
                var top3: GuardianBean.GuardianBeanItem? = null
                // Each podium slot is filled only if the list is long enough. With fewer than
                // three entries, the missing slots stay null, so their text is cleared, their
                // badges are hidden and their clicks are removed below.
                if (list.size > 0) {
                    top1 = list[0]
                }
                if (list.size > 1) {
                    top2 = list[1]
                }
                if (list.size > 2) {
                    top3 = list[2]
                }
                // Entries from index 3 onward go to the adapter. A five-item list passes indices 3
                // and 4; a list of three or fewer passes an empty list.
                val item0 = if (list.size > 3) {
                    list.subList(3, list.size)
                } else {
                    ArrayList<GuardianBean.GuardianBeanItem>()
                }

                val acticity = requireActivity()
                val adapter = GuardianRankAdapter(acticity, item0)

                //iv2x/tv2x 显示 list[2]，iv3x/tv3x 显示 list[1]
                binding.iv11.load(top1?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail())
                binding.iv21.load(top3?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail())
                binding.iv31.load(top2?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail())

                binding.iv12.load(top1?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                binding.iv22.load(top3?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                binding.iv32.load(top2?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())

                binding.tv1.text = top1?.sender_user_info?.nickname
                binding.tv2.text = top3?.sender_user_info?.nickname
                binding.tv3.text = top2?.sender_user_info?.nickname


                binding.tv12.text = top1?.receiver_user_info?.nickname
                binding.tv22.text = top3?.receiver_user_info?.nickname
                binding.tv32.text = top2?.receiver_user_info?.nickname


                binding.tvValue1.text = top1?.gift_total_value?.format2KNumber()
                binding.tvValue2.text = top3?.gift_total_value?.format2KNumber()
                binding.tvValue3.text = top2?.gift_total_value?.format2KNumber()

                // bindLevelBadges returns Unit, not null, so the elvis branch runs only when the
                // entry or its sender info is null. Unlike the avatars, these badge views are
                // numbered by rank: text2 gets second place and text3 gets third.
                top1?.sender_user_info?.let { bindLevelBadges(it, binding.personalLevelText1, binding.anchorLevelText1) }
                    ?: hideLevelBadges(binding.personalLevelText1, binding.anchorLevelText1)
                top3?.sender_user_info?.let { bindLevelBadges(it, binding.personalLevelText3, binding.anchorLevelText3) }
                    ?: hideLevelBadges(binding.personalLevelText3, binding.anchorLevelText3)
                top2?.sender_user_info?.let { bindLevelBadges(it, binding.personalLevelText2, binding.anchorLevelText2) }
                    ?: hideLevelBadges(binding.personalLevelText2, binding.anchorLevelText2)

                // A missing entry has its listeners cleared. Otherwise the podium would keep click
                // handlers from an earlier, longer result.
                top1?.let { bindAvatarClicks(binding.iv11, binding.iv12, it) } ?: clearAvatarClicks(binding.iv11, binding.iv12)
                top3?.let { bindAvatarClicks(binding.iv21, binding.iv22, it) } ?: clearAvatarClicks(binding.iv21, binding.iv22)
                top2?.let { bindAvatarClicks(binding.iv31, binding.iv32, it) } ?: clearAvatarClicks(binding.iv31, binding.iv32)

                // Each result inflates a new header and attaches it to a new adapter, so headers
                // never pile up on one adapter. The parent is passed only for layout params,
                // because attachToRoot is false.
                val homeWeekHeaderView = layoutInflater.inflate(
                    R.layout.room_item_rank_global_title,
                    binding.rvList.parent as ViewGroup,
                    false
                )
                val tvTitle = homeWeekHeaderView.findViewById<TextView>(R.id.tv_time)
                tvTitle.text = "守护值"
                adapter.addHeaderView(homeWeekHeaderView)
                binding.rvList.adapter = adapter
                binding.rvList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun loadRankData() {
        // The rows come back asynchronously through guardianRankList, not as a return value.
        viewModel.fetchGuardianRank(0, 0, 0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.e("onHiddenChanged $hidden")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
    }

    fun bindAvatarClicks(
        firstAvatar: ShapeableImageView,
        secondAvatar: ShapeableImageView,
        data: GuardianBean.GuardianBeanItem
    ) {
        // The two avatars of one podium entry get different listener types built from the same
        // item: the first avatar uses DialogActionListener with 1, the second uses
        // RankItemClickListener with 2.
        firstAvatar.setOnClickListener(
            DialogActionListener(
                data,
                1
            )
        )
        secondAvatar.setOnClickListener(
            RankItemClickListener(
                data,
                2
            )
        )
    }

    fun bindLevelBadges(
        sender: GuardianBean.GuardianBeanItem.SenderUserInfo,
        richView: LevelTextView,
        anchorView: LevelTextView
    ) {
        // Both badges are made visible again. A slot hidden by an earlier, shorter result shows
        // its badges once its sender exists.
        richView.visibility = View.VISIBLE
        anchorView.visibility = View.VISIBLE
        // Type 0 is the personal badge and type 1 the anchor badge. Each active flag is negated
        // because the parameter asks whether the rank is not activated.
        richView.applyBackgroundAsync(
            type = 0,
            isNotActivate = !sender.user_rank_active,
            level = sender.user_level
        )
        anchorView.applyBackgroundAsync(
            type = 1,
            isNotActivate = !sender.live_rank_active,
            level = sender.live_level
        )
    }

    private fun hideLevelBadges(richView: LevelTextView, anchorView: LevelTextView) {
        // INVISIBLE, not GONE, keeps the badge space, so the podium layout does not shift when a
        // slot is empty.
        richView.visibility = View.INVISIBLE
        anchorView.visibility = View.INVISIBLE
    }

    private fun clearAvatarClicks(firstAvatar: ShapeableImageView, secondAvatar: ShapeableImageView) {
        // Passing null removes any listener set by bindAvatarClicks for an earlier result.
        firstAvatar.setOnClickListener(null)
        secondAvatar.setOnClickListener(null)
    }
}
