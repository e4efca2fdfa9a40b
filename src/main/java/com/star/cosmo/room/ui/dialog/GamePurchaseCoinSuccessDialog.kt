/*
 * Shows a confirmation after a purchase, with the bought quantity from the constructor written
 * into two labels. The close and continue buttons both just dismiss it.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogGamePurchaseSuccessBinding

/**
 * num is the quantity passed in by GamePurchaseCoinDialog.buyGoods. It is only read in
 * onViewCreated.
 */
class GamePurchaseCoinSuccessDialog(val num: Int) : DialogFragment() {

    private lateinit var binding: RoomDialogGamePurchaseSuccessBinding
    private var mCommonDialogRepository: CommonDialogRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same style as the purchase dialog.
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        //商品的仓库层
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_dialog_game_purchase_success, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivContinue.setOnClickListener {
            dismiss()
        }

        // The labels use the purchase dialog's format. For example, num 3 shows "x 3" and the
        // sentence with "x3".
        binding.ivTimes.setText("x $num")
        binding.ivSingingTimes.text = "赠送 x$num 次唱歌机会"
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
