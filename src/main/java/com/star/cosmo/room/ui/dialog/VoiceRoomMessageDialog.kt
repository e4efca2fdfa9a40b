/*
 * Shows a bottom sheet that lists conversations and opens a one-to-one chat when one is tapped.
 * onCreate applies the sheet style and creates the ConversationHelper, and onCreateView inflates
 * the layout through data binding. onViewCreated first sets up the list adapter in initRv and then
 * asks the helper for conversations. Results are appended to the adapter, and errors are shown as
 * a short toast. The order matters because the adapter field is lateinit, so initRv must run
 * before the load callback can use it.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.MessageAdapter
import com.star.cosmo.room.databinding.RoomDialogMessageBinding
import com.star.cosmo.room.utils.ConversationHelper
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

class VoiceRoomMessageDialog : BottomSheetDialogFragment() {
    private lateinit var binding: RoomDialogMessageBinding
    private lateinit var mConversationHelper: ConversationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_AppBottomSheet)
        mConversationHelper = ConversationHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()

        mConversationHelper.loadMoreConversation(object : IUIKitCallback<List<ConversationInfo>>() {
            override fun onSuccess(data: List<ConversationInfo>?) {
                super.onSuccess(data)
                LogUtils.i(data)
                // Each successful result is logged and appended after the adapter's current items,
                // and a null list adds nothing.
                data?.run {
                    adapter.addData(this)
                }
            }

            // Errors are passed to the base callback and shown to the user as a short message.
            override fun onError(module: String, errCode: Int, errMsg: String) {
                super.onError(module, errCode, errMsg)
                ToastUtils.showShort(errMsg)
            }

            // This error path also receives a data list, which is not used here; only the message
            // is shown.
            override fun onError(errCode: Int, errMsg: String, data: List<ConversationInfo>?) {
                super.onError(errCode, errMsg, data)
                ToastUtils.showShort(errMsg)
            }

            override fun onProgress(data: Any?) {
                super.onProgress(data)
            }
        })
    }

    /**
     * This is assigned in initRv, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MessageAdapter

    private fun initRv() {
        adapter = MessageAdapter(R.layout.room_item_msg, ArrayList())
        binding.rvList.adapter = adapter

        // Opens the one-to-one chat for the tapped conversation
        adapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as ConversationInfo
            // Opens the chat screen with chatType set to 1 and the tapped conversation's id as the
            // extras.
            ARouter.getInstance()
                .build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", info.id)
                .navigation()

            // Closes the sheet once navigation has been started, so it does not stay open beneath
            // the chat.
            dismiss()
        }
    }
}
