/*
 * Shows a dialog with a transparent window background whose agree button forwards one click to a
 * listener the caller may set. The caller assigns listener and then calls show with an activity.
 * That adds the dialog to the activity's fragment manager under the tag applyjoin.
 */
package com.star.cosmo.mine.ui.guild

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.mine.databinding.MineDialogFragmentApplyJoinGuildBinding

class ApplyJoinGuildDialogFragment : DialogFragment() {
    private lateinit var binding : MineDialogFragmentApplyJoinGuildBinding

    var listener : PositiveListener?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MineDialogFragmentApplyJoinGuildBinding.inflate(inflater,container,false)
        // Makes the window background transparent, so only the inflated layout's own drawing
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            // Without a listener, a tap does nothing. The dialog is not dismissed here even when a
            // listener is set.
            it.agree.setOnSingleClickListener {
                if (listener!=null){
                    listener!!.onPositiveListener()
                }
            }
        }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "applyjoin")
    }

    /**
     * Callback the caller implements to react to the agree button.
     */
    interface PositiveListener{
        fun onPositiveListener()
    }
}
