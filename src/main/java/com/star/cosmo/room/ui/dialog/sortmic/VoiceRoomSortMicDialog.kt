/*
 * Shows a bottom sheet listing seat applications for one room and lets the host accept or reject
 * each one. On creation it fetches the list through SortMicRepository and fills the adapter. An
 * item click asks the repository to reject or agree, notifies the room screen through callback,
 * then either closes or places the user on the seat returned by the agree call. If the applicant
 * already holds a seat, that index is looked up in RoomManager and kickSeat runs before pickSeat.
 * The repository exists from onCreate to onDestroy, and every call on it goes through ?.
 */
package com.star.cosmo.room.ui.dialog.sortmic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.SortMicAdapter
import com.star.cosmo.room.bean.SortMicBean
import com.star.cosmo.room.databinding.RoomDialogSortMicBinding
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import kotlinx.coroutines.launch

/**
 * A sheet the system recreates (rotation, process restore) has no room id and no callback to its
 * room screen, so it closes itself.
 */
class VoiceRoomSortMicDialog(
    val mRoomId: Int = 0,  //房间id
    val mTRTCVoiceRoom: TRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(BaseApplication.getContext()),
    private val callback: ((res: String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogSortMicBinding
    /**
     * Created in onCreate and set back to null in onDestroy; a null repository yields a null
     * result, which fails every code == 200 check.
     */
    var mSortMicRepository: SortMicRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mSortMicRepository = SortMicRepository(requireContext())
        // Loading starts before any view exists, which works because the adapter is built with the
        // fragment and is only attached to the RecyclerView in onViewCreated. Only a code of 200
        // fills the list; any other result leaves it empty.
        lifecycleScope.launch {
            val applySeatList =
                mSortMicRepository?.getApplySeatList(mRoomId,  0)
            if (applySeatList?.code == 200) {
                adapter.setList(applySeatList.data!!.list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_sort_mic, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a callback the sheet dismisses itself, yet initRv still runs on this pass.
        if (callback == null) dismiss()
        initRv()
    }

    private fun initRv() {
        binding.rvList.adapter = adapter
    }

    /**
     * Built at construction with an empty list, so the fetch started in onCreate can fill it
     * before the RecyclerView exists.
     */
    private val adapter =
        SortMicAdapter(R.layout.room_item_sort_mic, mutableListOf(), object : SortMicAdapter.onItemCallback {
            override fun onAgreeOrRejectClick(isAgree: Boolean, mic: SortMicBean.Mic) {
                lifecycleScope.launch {
                    if (!isAgree) { //拒绝
                        val rejectSeat = mSortMicRepository?.rejectSeat(mRoomId, mic.user_id)
                        // The room screen gets an empty string whether or not the reject
                        // succeeded; the sheet closes only on 200, otherwise the server message is
                        // shown and the sheet stays open.
                        callback?.invoke("")
                        if (rejectSeat?.code == 200) {
                            dismiss()
                        } else ToastUtils.showShort(rejectSeat?.msg)
                    } else { // 同意
                        val agreeSeat = mSortMicRepository?.agreeSeat(mRoomId, mic.user_id)
                        callback?.invoke("")
                        if (agreeSeat?.code == 200) {
                            // A negative index means the user holds no seat. Example: an applicant
                            // already on seat 3 gets kickSeat on 3, and once that callback fires,
                            // pickSeat moves them to the index in agreeSeat.data.
                            if (RoomManager.getInstance()
                                    .searchSeatIndexById(mic.user_id) >= 0
                            ) {
                                val searchSeatIndexById =
                                    RoomManager.getInstance().searchSeatIndexById(mic.user_id)
                                mTRTCVoiceRoom.kickSeat(
                                    true, searchSeatIndexById, object : TRTCVoiceRoomCallback.ActionCallback {
                                        override fun onCallback(code: Int, msg: String?) {
                                            // The pick runs whatever code the kick callback
                                            // reports.
                                            pickSeat(agreeSeat.data!!,mic.user_id.toString())
                                        }
                                    })
                            } else pickSeat(agreeSeat.data!!,mic.user_id.toString())
                        } else {
                            ToastUtils.showShort(agreeSeat?.msg)
                        }
                    }
                }
            }
        })

    /**
     * index is the seat to place userId on; the sheet dismisses after any result and shows msg as
     * a toast only when code is non-zero.
     */
    fun pickSeat(index:Int, userId:String){
        mTRTCVoiceRoom.pickSeat(true, index, userId) { code: Int, msg: String? ->
            if (code != 0) {
                ToastUtils.showShort(msg)
            }
            dismiss()
            LogUtils.i(code, msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field after release means a coroutine resuming later sees a null repository
        // instead of a released one.
        mSortMicRepository?.release()
        mSortMicRepository = null
    }

}
