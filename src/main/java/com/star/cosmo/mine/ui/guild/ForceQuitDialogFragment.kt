/*
 * Shows a dialog confirming a forced exit from a guild, built from a ForceExitGuildFeeData that
 * the caller must assign before the view is created. onViewCreated builds the fee and earnings
 * lines so that only the amount in each is underlined and bold, and adds a plain line describing
 * the rate and the minimum fee. Pressing the agree button only calls the optional listener, and
 * this code does not dismiss the dialog.
 */
package com.star.cosmo.mine.ui.guild

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.base.R
import com.star.cosmo.base.ktx.dp2px
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.mine.bean.ForceExitGuildFeeData
import databinding.MineDialogFragmentForceQuitBinding
import com.star.cosmo.mine.ui.widget.CustomUnderlineSpan

class ForceQuitDialogFragment : DialogFragment() {
    private lateinit var binding: MineDialogFragmentForceQuitBinding

    /**
     * Read in onViewCreated, so it must be set before show; otherwise the lateinit access throws.
     */
    lateinit var forceExitGuildFeeData: ForceExitGuildFeeData

    /**
     * When null, pressing agree does nothing.
     */
    var listener: PositiveListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineDialogFragmentForceQuitBinding.inflate(inflater, container, false)
        // Clears the window background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agree.setOnSingleClickListener {
            listener?.onPositiveListener()
        }

        // For fee "100", this gives "100钻石" of length 5, so both spans cover indices 7 up to 12,
        // exclusive.
        val fee = forceExitGuildFeeData.fee + "钻石"
        val spannableString = SpannableString("※ 你需要缴纳" + fee + "违约金")
        // length of the "※ 你需要缴纳" prefix
        val startIndex= 7
        spannableString.setSpan(CustomUnderlineSpan(dp2px(9f),ContextCompat.getColor(requireContext(), R.color.ff8efff6)),startIndex,startIndex + fee.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + fee.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.fee.text = spannableString

        val totals = forceExitGuildFeeData.total + "星币"
        val totalString = "※ 签约期间近"+forceExitGuildFeeData.days+"天在公会获得收益:"
        // The prefix length depends on days, so the styled range starts where the prefix ends; for
        // days 30 the prefix is 18 characters long.
        val tStartIndex= totalString.length
        val spannableTString = SpannableString(totalString + totals)
        spannableTString.setSpan(CustomUnderlineSpan(dp2px(9f),ContextCompat.getColor(requireContext(), R.color.ff8efff6)),tStartIndex,tStartIndex + totals.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTString.setSpan(StyleSpan(Typeface.BOLD), tStartIndex, tStartIndex + totals.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.totals.text = spannableTString

        val rateString = "※ 违约金=签约期间近"+forceExitGuildFeeData.days+"天的星币收入的${forceExitGuildFeeData.rate}%,最低需要缴纳${forceExitGuildFeeData.min}钻石,将从个人账户扣除"
        binding.rate.text = rateString
    }

    fun show(activity: FragmentActivity) {
        // Uses the fixed tag "applyjoin" with the activity's support fragment manager.
        show(activity.supportFragmentManager, "applyjoin")
    }

    interface PositiveListener {

        fun onPositiveListener()
    }
}
