package com.star.cosmo.room.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import com.star.cosmo.room.databinding.RoomLiveTitleBarBinding

/**
 * The room screens' title bar: back, the room's cover, name and category/ID line, follow (not for
 * the owner), the charm top three (opens the ranks) and the menu.
 */
class LiveTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface TitleViewListener {
        fun onBackButtonClicked()
        fun onFollowClicked()
        fun onMenuClicked()
        fun onRankClicked()
        fun onAvatarClicked()
    }

    private val binding = RoomLiveTitleBarBinding.inflate(LayoutInflater.from(context), this)
    private val listeners = mutableListOf<TitleViewListener>()
    private var fromRoomOwner = false

    val follow: View? get() = if (fromRoomOwner) null else binding.ivFollow

    init {
        binding.btnBack.setOnClickListener { listeners.forEach { it.onBackButtonClicked() } }
        binding.ivFollow.setOnClickListener { listeners.forEach { it.onFollowClicked() } }
        binding.ivMenu.setOnClickListener { listeners.forEach { it.onMenuClicked() } }
        binding.llRank.setOnClickListener { listeners.forEach { it.onRankClicked() } }
        binding.ivAnchorAvatar.setOnClickListener { listeners.forEach { it.onAvatarClicked() } }
    }

    fun addTitleViewListener(listener: TitleViewListener) {
        listeners.add(listener)
    }

    /** The owner's own room: no follow button. */
    fun setFromRoomOwner(owner: Boolean) {
        fromRoomOwner = owner
        binding.ivFollow.visibility = if (owner) View.GONE else View.VISIBLE
    }

    /** The room's name, its category/ID line and cover (every caller leaves the further strings empty). */
    fun initTitleView(roomName: String?, title: String?, coverPath: String?, vararg extras: String) {
        binding.tvName.text = roomName
        binding.tvId.text = title
        binding.ivAnchorAvatar.load(coverPath)
    }

    /** The avatars of the room's charm top three; an empty one is hidden. */
    fun setTopThree(top0: String, top1: String, top2: String) {
        listOf<ImageView>(binding.ivTop0, binding.ivTop1, binding.ivTop2).zip(listOf(top0, top1, top2))
            .forEach { (view, avatar) ->
                view.visibility = if (avatar.isEmpty()) View.GONE else View.VISIBLE
                if (avatar.isNotEmpty()) view.load(avatar)
            }
    }
}
