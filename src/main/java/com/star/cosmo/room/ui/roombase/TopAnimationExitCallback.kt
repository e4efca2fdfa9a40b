package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils

class TopAnimationExitCallback(val fragment: PaipaiRoomFragment,val newId:Int): ((String) -> Unit) {
    override fun invoke(result: String) {
        // Empty string does nothing. Otherwise the HTTP exit, nextRoom and finish run only after
        // the TRTC exit calls back.
        if (result.isNotEmpty()) {
            //tencent quite room
            fragment.mTRTCVoiceRoom.exitRoom { code, message ->
                LogUtils.i(code, message)
                //http quite room
                fragment.mViewModel.exitRoom(fragment.roomId)
                //remember the room to enter next
                fragment.nextRoom = Pair<Int,String>(newId,result)
                //close Activity
                fragment.activity?.finish()
            }
        }
    }
}
