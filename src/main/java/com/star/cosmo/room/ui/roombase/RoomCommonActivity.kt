package com.star.cosmo.room.ui.roombase

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.event.FirstChargeBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomActivityVoiceBinding
import com.star.cosmo.room.utils.RoomManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * The room screen (EnterRoomHelper opens it once the room is entered): extraRoomId names the room,
 * extraFirstCreate is set right after creating it. It reads the room, hands it to RoomManager and
 * shows the room's fragment for its kind: a live show (service type 1), a dating room (seat layout
 * 4) or a party room, the owner's version where there is one.
 */
@Route(path = "/module_room/RoomCommonActivity")
@AndroidEntryPoint
class RoomCommonActivity : Hilt_RoomCommonActivity<RoomActivityVoiceBinding, RoomCommonViewModel>() {

    /** What the room's fragment does for its screen. */
    interface RoomHost {
        fun onFirstChargeSuccess(firstChargeBean: FirstChargeBean)
    }

    override val mViewModel: RoomCommonViewModel by viewModels()

    val roomId by lazy { intent.getIntExtra(EXTRA_ROOM_ID, 0) }

    override fun createVB() = RoomActivityVoiceBinding.inflate(layoutInflater)

    override fun RoomActivityVoiceBinding.initView() {
        viewPager.isUserInputEnabled = false
        RoomManager.getInstance().setFirstCreate(intent.getBooleanExtra(EXTRA_FIRST_CREATE, false))
    }

    override fun initObserve() {
        mViewModel.roomInfo.observe(this) { info ->
            RoomManager.getInstance().roomInfo = info
            if (mBinding.viewPager.adapter == null) {
                mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = 1

                    override fun createFragment(position: Int) =
                        roomFragment(info).apply { arguments = bundleOf("roomId" to roomId) }
                }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getRoomInfo(roomId)
    }

    private fun roomFragment(info: RoomInfoBean): Fragment {
        val owner = info.owner_id == RoomManager.getInstance().getSelfId()
        return when {
            info.service_type == SERVICE_LIVE -> if (owner) RoomLiveOwnerFragment() else RoomLiveFragment()
            info.seat_layout_type == LAYOUT_DATING -> if (owner) PaipaiOwnerFragment() else PaipaiRoomFragment()
            else -> RoomBaseFragment()
        }
    }

    companion object {
        const val EXTRA_ROOM_ID = "extraRoomId"
        const val EXTRA_FIRST_CREATE = "extraFirstCreate"
        const val SERVICE_LIVE = 1
        const val LAYOUT_DATING = 4
    }
}
