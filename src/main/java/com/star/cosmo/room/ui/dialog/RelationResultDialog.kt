/*
 * Shows the outcome of a pairing round. It picks two seats from RoomManager's shared seat list by
 * the result's group and fills in their avatars and names. It chooses the heart art and title by
 * is_achieved, and shows the score only when the relation was achieved. The result travels in the
 * fragment arguments and is read back through the relationEnd getter each time it is used.
 */
package com.star.cosmo.room.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import coil.load
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.databinding.RoomDialogRelationResultBinding
import com.star.cosmo.room.utils.RoomManager
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Shows how a pairing round between two seats ended. A null relationEnd shows the not-achieved
 * title and leaves both sides and the number empty. The result is kept in the arguments, so a
 * recreated dialog (rotation, process restore) still shows it.
 */
class RelationResultDialog(relationEnd: RelationEnd? = null) : DialogFragment() {
    init {
        // bundleOf accepts a null value, and the getter below reads the entry back with
        // getSerializable, so a non-null RelationEnd must be Serializable for this to work.
        arguments = bundleOf("relationEnd" to relationEnd)
    }

    /**
     * The getter re-reads the arguments on every access; the nullable cast means a missing or null
     * entry gives null instead of throwing.
     */
    val relationEnd get() = requireArguments().getSerializable("relationEnd") as RelationEnd?

    private lateinit var binding: RoomDialogRelationResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removing the title and making the window background transparent leaves the inflated
        // layout's own background as the only visible one.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_relation_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mSeatList = RoomManager.getInstance().mSeatList


        var mSeatLeft: SeatBean? = null
        var mSeatRight: SeatBean? = null
        // Group 1 uses seats 1 and 2, group 2 uses seats 3 and 4, and group 3 uses seats 5 and 6,
        // so the list must have at least seven entries. Any other group, or a null result, leaves
        // both sides null, so the avatars load nothing and the names stay empty.
        when (relationEnd?.group) {
            1 -> {//1-2
                mSeatLeft = mSeatList[1]
                mSeatRight = mSeatList[2]
            }

            2 -> {//3-4
                mSeatLeft = mSeatList[3]
                mSeatRight = mSeatList[4]
            }

            3 -> {//5-6
                mSeatLeft = mSeatList[5]
                mSeatRight = mSeatList[6]
            }

            else -> {}
        }
        val real_val = relationEnd?.real_val ?: 0
        // Only is_achieved == 1 counts as success; otherwise tvResult is left as the layout set
        // it.
        if (relationEnd?.is_achieved == 1) {
            binding.tvResult.text = formatNumber(real_val)
            binding.ivHeart.load(R.mipmap.room_relation_result_bg)
            binding.tvTitle.text = "亲密关系达成"
        } else {
            binding.ivHeart.load(R.mipmap.room_relation_result_broken_bg)
            binding.tvTitle.text = "亲密未达成"
        }
        binding.ivLeft.load(mSeatLeft?.userAvatar)
        binding.tvNameLeft.text = mSeatLeft?.userName
        binding.ivRight.load(mSeatRight?.userAvatar)
        binding.tvNameRight.text = mSeatRight?.userName
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Values below 10000 print as plain digits. Larger values are divided by 10000 and rounded
     * half-up to one optional decimal with a "w" suffix: 12345 gives "1.2w", 15000 gives "1.5w",
     * and 20000 gives "2w".
     */
    private fun formatNumber(number: Int): String {
        val decimalFormat = DecimalFormat("#.#")
        decimalFormat.roundingMode = RoundingMode.HALF_UP

        return when {
            number < 10000 -> number.toString()
            number < 1000000 -> "${decimalFormat.format(number.toDouble() / 10000)}w"
            else -> "${decimalFormat.format(number.toDouble() / 10000)}w"
        }
    }


}
