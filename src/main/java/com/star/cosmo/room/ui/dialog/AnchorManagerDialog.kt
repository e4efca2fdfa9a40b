/*
 * Offers five fixed removal lengths in a bottom sheet. Tapping one sends the room id, target user,
 * minutes and reason to CommonDialogRepository.removeUser in a coroutine, closes the sheet and
 * then shows a toast built from the response. The room, user and reason are read back from the
 * fragment arguments on every access. The repository is created in onCreate, so it exists before
 * any button can be tapped.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogKickoutTimeBinding
import kotlinx.coroutines.launch

/**
 * Bottom sheet that removes toUserId from the room for a chosen number of minutes and sends reason
 * with the request. The room, user and reason are kept in the arguments, so a recreated sheet
 * (rotation, process restore) still has them.
 */
class AnchorManagerDialog(
    mRoomInfoBean: RoomInfoBean = RoomInfoBean(),
    toUserId: Int = 0,
    reason: String = ""
) : BottomSheetDialogFragment() {

    /**
     * The constructor parameters all have defaults, so the class still has a no-argument
     * constructor.
     */
    init {
        arguments = bundleOf("room" to mRoomInfoBean, "toUserId" to toUserId, "reason" to reason)
    }

    /**
     * Each getter reads the bundle again on every access; nothing is cached in a field.
     */
    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean
    private val toUserId get() = requireArguments().getInt("toUserId")
    /**
     * The reason defaults to an empty string and is never stored as null, so the non-null
     * assertion holds for bundles built by the init block.
     */
    private val reason get() = requireArguments().getString("reason")!!

    private lateinit var binding: RoomDialogKickoutTimeBinding

    /**
     * This is null until onCreate runs; removeUser is called through a safe call, so a missing
     * repository gives a null response.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)

        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_time, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button passes a length in minutes: 60 is one hour, 1440 = 24 × 60 is one day, 10080
        // = 7 × 1440 is one week, and 43200 = 30 × 1440 is a 30-day month.
        binding.tvMin.setOnClickListener {
            handleButtonClick(10)
        }

        binding.tvHour.setOnClickListener {
            handleButtonClick(60)
        }

        binding.tvDay.setOnClickListener {
            handleButtonClick(1440)
        }

        binding.tvWeek.setOnClickListener {
            handleButtonClick(10080)
        }

        binding.tvMonth.setOnClickListener {
            handleButtonClick(43200)
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun handleButtonClick(time: Int) {
        // The room id is read before the coroutine starts, while the arguments are available.
        val room_id = mRoomInfoBean.room_id
        lifecycleScope.launch {
            val response =
                mCommonDialogRepository?.removeUser(room_id, toUserId, time, reason)
            // The sheet closes whatever the result is, and the toast is shown after it closes. A
            // response code of 200 shows the success message; any other code, or a null response,
            // shows the response's msg.
            dismiss()
            if (response?.code == 200) {
                ToastUtils.showShort("踢出成功")
            } else {
                ToastUtils.showShort(response?.msg)
            }


        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


}
