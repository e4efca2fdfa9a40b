/*
 * Shows a room's rank pages in a ViewPager with a tab strip, using the room id passed in the
 * intent and an empty view model. The set of tab titles is chosen by whether RoomManager reports
 * the user as the room's owner or an admin.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.base.mvvm.vm.EmptyViewModel
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.RankPageAdapter
import com.star.cosmo.room.databinding.RoomActivityRankBinding
import com.star.cosmo.room.utils.RoomManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * A room's ranks (extraRoomId): the room's owner and admins also see who is online, the statistics,
 * who is kicked out and the managers' log.
 */
@Route(path = "/module_room/VoiceRoomRankActivity")
@AndroidEntryPoint
class VoiceRoomRankActivity : Hilt_VoiceRoomRankActivity<RoomActivityRankBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    /**
     * Lazy, so the intent is read on first use in initView; if the extra is missing, the id is 0.
     */
    private val roomId by lazy { intent.getIntExtra("extraRoomId", 0) }

    override fun createVB() = RoomActivityRankBinding.inflate(layoutInflater)

    override fun RoomActivityRankBinding.initView() {
        ivBack.setOnClickListener { finish() }
        viewPager.adapter = RankPageAdapter(this@VoiceRoomRankActivity, roomId)
        val manager = RoomManager.instance.isOwner || RoomManager.instance.isAdmin
        // TabLayoutMediator reads titles[position], so the chosen array needs an entry for every
        // page the adapter reports; a shorter array would throw for the extra positions.
        val titles = resources.getStringArray(if (manager) R.array.room_rank_tabs_manager else R.array.room_rank_tabs)
        // The adapter is set first because TabLayoutMediator.attach needs the ViewPager to already
        // have one.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
        viewPager.currentItem = DEFAULT_TAB_INDEX
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
