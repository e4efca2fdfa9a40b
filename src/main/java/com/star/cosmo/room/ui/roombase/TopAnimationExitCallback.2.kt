package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import kotlin.Pair

internal class TopAnimationExitCallback(
    private val fragment: RoomBaseFragment,
    private val newId: Int
) : Function1<String, Unit> {
    override fun invoke(it2: String) {
        // An empty string does nothing.
        if (it2.isNotEmpty()) {
            // The rest runs in the exit callback whatever code it reports, so nextRoom is set
            // before finish.
            fragment.mTRTCVoiceRoom.exitRoom { code, msg ->
                LogUtils.i(code, msg)
                fragment.mViewModel.exitRoom(fragment.roomId)
                fragment.nextRoom = Pair(newId, it2)
                fragment.activity?.finish()
            }
        }
    }
}
