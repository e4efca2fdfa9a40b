/*
 * Bottom sheet for choosing how users take seats, either freely or by applying. The caller passes
 * in the current mode and a ClickCallBack. The view marks the current mode with the selected icon.
 * Tapping either row reports the choice through the callback, swaps the two icons and closes the
 * sheet. The sheet holds no state beyond what it was constructed with.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogOnseatModelBinding

class OnSeatModelDialog(private val mSeatType: Int, private val mClickCallBack: ClickCallBack) :
    BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogOnseatModelBinding

    companion object {
        fun newInstance(seatType: Int, clickCallBack: ClickCallBack): OnSeatModelDialog {
            return OnSeatModelDialog(seatType, clickCallBack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.room_dialog_onseat_model,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the value 1 marks free mode; any other value, such as 0 or 2, shows apply mode as
        // selected.
        if (mSeatType == 1) {
            binding.ivFreeCheck.setBackgroundResource(R.mipmap.room_selected)
            binding.ivApplyCheck.setBackgroundResource(R.drawable.room_shape_circle_d6f75c)
        }else{
            binding.ivApplyCheck.setBackgroundResource(R.mipmap.room_selected)
            binding.ivFreeCheck.setBackgroundResource(R.drawable.room_shape_circle_d6f75c)
        }
        //自由
        binding.flFree.setOnClickListener {
           // The callback fires on every tap, even when the tapped mode is already the current
           // one.
           mClickCallBack.freeModel()
            binding.ivFreeCheck.setBackgroundResource(R.mipmap.room_selected)
            binding.ivApplyCheck.setBackgroundResource(R.drawable.room_shape_circle_d6f75c)
            this.dismiss()
        }
        //队列
        binding.flApply.setOnClickListener {
            mClickCallBack.applyModel()
            binding.ivApplyCheck.setBackgroundResource(R.mipmap.room_selected)
            binding.ivFreeCheck.setBackgroundResource(R.drawable.room_shape_circle_d6f75c)
            this.dismiss()
        }
    }




    /**
     * freeModel answers a tap on the free row and applyModel a tap on the apply row. Neither
     * receives arguments, so the caller must already know which seat or room the choice concerns.
     */
    interface ClickCallBack {

        fun freeModel()

        fun applyModel()

    }
}
