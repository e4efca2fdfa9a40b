/*
 * Bottom sheet that sets a room's password from a code-entry field. Once the field reports a
 * complete code, updateRoomInfo shows a loading dialog and sends the code as the room's password
 * through CommonDialogRepository in a lifecycle-bound coroutine. It then hides the loading dialog
 * and either toasts success and dismisses, or toasts the returned message and stays open. The
 * repository is built in onCreate, so the request path relies on onCreate having run first.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogChangePwBinding
import kotlinx.coroutines.launch

class ChangePasswordDialog(val room: RoomInfoBean) : BottomSheetDialogFragment() {
    private lateinit var binding: RoomDialogChangePwBinding
    private var mCommonDialogRepository: CommonDialogRepository? = null

    /**
     * Built from the host activity on first use, so no loading dialog exists until the first
     * request.
     */
    private val loading by lazy { requireActivity().loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_change_pw, container, false)
        return binding.root
    }


    private fun updateRoomInfo(pw: String) {
        loading.toggleVisibility(true)
        lifecycleScope.launch {
            // If the repository was never created, the call is skipped and the result is null,
            // which falls through to the else branch.
            val resultBean = mCommonDialogRepository?.updateRoomSetting(
                room.room_id,
                password = pw,
            )
            loading.toggleVisibility(false)
            if (resultBean != null && resultBean.code == 200) {
                ToastUtils.showShort("密码设置成功")
                dismiss()
            } else {
                ToastUtils.showShort(resultBean?.msg)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a complete code sends a request, and each new completion sends another one.
        binding.pwCode.setOnChangeListener { code, complete ->
            if (complete){
                updateRoomInfo(code)
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
