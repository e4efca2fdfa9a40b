/*
 * Shows a bottom sheet that lets the user clear a room's public chat screen or switch its public
 * chat on or off. onViewCreated sets the toggle button's label and colour from public_chat_status
 * and wires both buttons. Each click shows the shared loading indicator, calls the repository
 * inside lifecycleScope, hides the indicator, shows a toast and dismisses the sheet. The
 * repository is built in onCreate, so both calls rely on that having run first.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogScreenManagerBinding

import kotlinx.coroutines.launch

class PublicScreenDialog(private val mRoomInfoBean: RoomInfoBean) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogScreenManagerBinding
    /**
     * Built on first use from the host activity, so the fragment must be attached when a button is
     * first clicked.
     */
    private val loading: LoadingWeakReference by lazy { loadingDialog(requireActivity()) }
    /**
     * Stays null until onCreate; a null repository gives a null response, which takes the failure
     * toast path.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_screen_manager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status 1 is read as chat on, so the button offers to close it; any other value shows the
        // open label and the other background.
        if (mRoomInfoBean.public_chat_status == 1) {
            binding.tvClose.text = "关闭聊天"
            binding.tvClose.setBackgroundResource(R.drawable.room_shape_corners_20_ffffff_bg)
        } else {
            binding.tvClose.text = "开启聊天"
            binding.tvClose.setBackgroundResource(R.drawable.room_shape_corners_20_d6f75c_bg)
        }
        binding.tvClean.setOnClickListener {
            clearRoomChat()
        }
        binding.tvClose.setOnClickListener {
            // Sends the opposite status: a room at 2 gets 1, and any other value, including 1,
            // gets 2.
            if (mRoomInfoBean.public_chat_status == 2) closeRoomChat(1) else closeRoomChat(2)
        }
    }

    private fun clearRoomChat() {
        toggleVisibility(loading, true)
        lifecycleScope.launch {
            val response = mCommonDialogRepository?.clearRoomChat(mRoomInfoBean.room_id)
            toggleVisibility(loading, false)
            // Only code 200 counts as success; any other code shows the server's msg instead.
            if (response?.code == 200) {
                ToastUtils.showShort("清除屏幕成功")
            } else {
                ToastUtils.showShort(response?.msg)
            }
            dismiss()
        }
    }

    private fun closeRoomChat(chatStatus: Int) {
        toggleVisibility(loading, true)
        lifecycleScope.launch {
            val response = mCommonDialogRepository?.updateRoomSetting(mRoomInfoBean.room_id, publicChatStatus = chatStatus)
            toggleVisibility(loading, false)
            if (response?.code == 200) {
                // mRoomInfoBean is never updated, so this reads the status from before the
                // request: a room at 2 has just been opened.
                if (mRoomInfoBean.public_chat_status == 2) {
                    ToastUtils.showShort("打开聊天成功")
                } else {
                    ToastUtils.showShort("关闭聊天成功")
                }
            } else {
                ToastUtils.showShort(response?.msg)
            }
            // The sheet closes whatever the outcome, so retrying or toggling again needs a new
            // dialog.
            dismiss()
        }
    }
}
