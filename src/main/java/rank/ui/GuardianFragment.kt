/*
 * Shows a room's guardian ranking. The top three entries go into fixed podium slots and the rest
 * go into a list below them. The fragment requests the ranking once when its view is bound and
 * starts hidden. It then rebuilds every slot and the list adapter each time the ViewModel emits a
 * non-null list, so values and click handlers from an earlier emission never carry over.
 */
package rank.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.renbetia.melody.R
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.common.ktx.avatarGifOrJpgThumbnail
import com.star.cosmo.common.ktx.format2KNumber
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.ui.rank.RankViewModel
import app.room.databinding.GuardPageBinding
import dialog.GuardianItemClickListener
import app.dialog.RoomClickListener
import business.prettynumber.IndexedRefreshListener
import room.rank2.GuardRankAdapter

class GuardianFragment : BaseFragment<GuardPageBinding>() {

    private val rankViewModel: RankViewModel by viewModels()
    /**
     * Read lazily on first use, so it reflects the arguments set before that point; falls back to
     * 0 when there are no arguments or no "roomId" key.
     */
    private val roomId by lazy { arguments?.getInt("roomId") ?: 0 }

    override fun inflateBinding() = GuardPageBinding.inflate(layoutInflater)

    override fun bindView(binding: GuardPageBinding) {
        val llRoot = binding.llRoot
        // The root starts invisible; nothing in this method makes it visible again.
        llRoot.visibility = View.INVISIBLE
        rankViewModel.loadRank(1, roomId, 1)
        // Scales screen height by 997/2418. For example, a 2418 px screen gives 997.0 and a 1209
        // px screen gives 498.5.
        val roomCardMaxHeight = resources.displayMetrics.heightPixels.toDouble() / 2418 * 997
        llRoot.viewTreeObserver.addOnGlobalLayoutListener(
            ViewHeightLayoutListener(
                binding,
                roomCardMaxHeight
            )
        )
        val refreshListener = IndexedRefreshListener(this, 1)
        binding.srLayout.setOnRefreshListener(refreshListener)
    }

    override fun observeData() {
        // A null emission is ignored, leaving the previously bound podium and list in place.
        rankViewModel.guardianList.observe(this) { guardList ->
            if (guardList != null) {
                val position = DEFAULT_INDEX
                binding.apply {
                    // Ends the swipe-refresh indicator once fresh data arrives, whether the
                    // refresh came from a pull or from the first load.
                    if (srLayout.isRefreshing) {
                        srLayout.isRefreshing = false
                    }
                    // Indices 0 to 2 fill the podium and everything from index 3 goes to the list.
                    // With 5 entries the list gets indices 3 and 4. With 2 entries item3 is null
                    // and the list is empty.
                    val item1 = if (guardList.size > 0) guardList[0] else null
                    val item2 = if (guardList.size > 1) guardList[1] else null
                    val item3 = if (guardList.size > 2) guardList[2] else null
                    val subList =
                        if (guardList.size > 3) guardList.subList(3, guardList.size) else ArrayList()
                    // A new adapter and header are built on every emission, so the header is never
                    // added twice to the same adapter.
                    val mWeekStarAdapter = GuardRankAdapter(requireActivity(), subList)
                    val mStarRankHeader = layoutInflater.inflate(
                        R.layout.room_item_rank_global_title, rvList.parent as ViewGroup, false
                    )
                    mStarRankHeader.findViewById<TextView>(R.id.tv_time).text = "守护值"
                    mWeekStarAdapter.addHeaderView(mStarRankHeader)
                    iv11.load(item1?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    iv12.load(item1?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    tv1.text = item1?.sender_user_info?.nickname
                    tv12.text = item1?.receiver_user_info?.nickname
                    tvValue1.text = item1?.gift_total_value?.format2KNumber()
                    // Badges stay visible only when a sender exists. Otherwise they are hidden, so
                    // a shorter list does not leave badges from an earlier emission.
                    item1?.sender_user_info?.let {
                        bindLevels(it, personalLevelText1, anchorLevelText1)
                    } ?: hideLevels(personalLevelText1, anchorLevelText1)
                    // Listeners are cleared for an empty slot so taps cannot open a user from a
                    // previous list.
                    item1?.apply {
                        bindClickListeners(iv11, iv12, this)
                    } ?: clearClickListeners(iv11, iv12)
                    // Index 2 fills the slots suffixed 2 and 21/22, while index 1 fills the slots
                    // suffixed 3 and 31/32.
                    iv21.load(item3?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    iv22.load(item3?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    tv2.text = item3?.sender_user_info?.nickname
                    tv22.text = item3?.receiver_user_info?.nickname
                    tvValue2.text = item3?.gift_total_value?.format2KNumber()
                    item3?.sender_user_info?.let {
                        bindLevels(it, personalLevelText3, anchorLevelText3)
                    } ?: hideLevels(personalLevelText3, anchorLevelText3)
                    item3?.apply {
                        bindClickListeners(iv21, iv22, this)
                    } ?: clearClickListeners(iv21, iv22)
                    iv31.load(item2?.sender_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    iv32.load(item2?.receiver_user_info?.avatar?.avatarGifOrJpgThumbnail())
                    tv3.text = item2?.sender_user_info?.nickname
                    tv32.text = item2?.receiver_user_info?.nickname
                    tvValue3.text = item2?.gift_total_value?.format2KNumber()
                    item2?.sender_user_info?.let {
                        bindLevels(it, personalLevelText2, anchorLevelText2)
                    } ?: hideLevels(personalLevelText2, anchorLevelText2)
                    item2?.apply {
                        bindClickListeners(iv31, iv32, this)
                    } ?: clearClickListeners(iv31, iv32)
                    // Setting the adapter last ensures the list appears only after all podium
                    // slots are bound.
                    rvList.adapter = mWeekStarAdapter
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The first avatar uses RoomClickListener with 3 and the second uses GuardianItemClickListener
     * with 2. Both receive the same item.
     */
    fun bindClickListeners(
        avatar: ShapeableImageView,
        avatar2: ShapeableImageView,
        item1: GuardianBean.GuardianBeanItem
    ) {
        avatar.setOnClickListener(
            RoomClickListener(item1, 3)
        )
        avatar2.setOnClickListener(
            GuardianItemClickListener(item1, 2)
        )
    }

    /**
     * Both badges read from the sender's info. The first argument is 0 for the personal badge and
     * 1 for the anchor badge, and the second is 0 when that rank is active and 1 when it is not.
     */
    fun bindLevels(
        it: GuardianBean.GuardianBeanItem.SenderUserInfo,
        personalLevelText: LevelTextView,
        anchorLevelText: LevelTextView
    ) {
        personalLevelText.visibility = View.VISIBLE
        anchorLevelText.visibility = View.VISIBLE
        personalLevelText.applyBackgroundAsync(
            0,
            if (it.user_rank_active) 0 else 1,
            it.user_level
        )
        anchorLevelText.applyBackgroundAsync(
            1,
            if (it.live_rank_active) 0 else 1,
            it.live_level
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the badges' space, so the podium layout does not shift.
     */
    private fun hideLevels(personalLevelText: LevelTextView, anchorLevelText: LevelTextView) {
        personalLevelText.visibility = View.INVISIBLE
        anchorLevelText.visibility = View.INVISIBLE
    }

    /**
     * Passing null removes any listener set by bindClickListeners.
     */
    private fun clearClickListeners(avatar: ShapeableImageView, avatar2: ShapeableImageView) {
        avatar.setOnClickListener(null)
        avatar2.setOnClickListener(null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
