package com.star.cosmo.room.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.BoxObtainAdapter
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.databinding.RoomDialogBoxObtainBinding

/** The draw is kept in the arguments, so a recreated dialog (rotation, process restore) still shows it. */
class BoxObtainDialog(refBean: RaffleBean = RaffleBean()) : DialogFragment() {
    init {
        arguments = bundleOf("refBean" to refBean)
    }

    val refBean get() = requireArguments().getSerializable("refBean") as RaffleBean

    lateinit var binding: RoomDialogBoxObtainBinding

    companion object {
        fun newInstance(refBean: RaffleBean): BoxObtainDialog {
            return BoxObtainDialog(refBean)
        }
    }

    /**
     * Default auto-dismiss action. Reassigning this before the delay ends changes what the timer
     * runs.
     */
    var mCallback: () -> Unit = { dismissAllowingStateLoss() }

    /**
     * Runs the callback when the delay ends; the list's click dispatcher (room.dialog.FragmentClickListener,
     * kind 0) takes it off the list's queue.
     */
    @JvmField val dismissRunnable = Runnable { mCallback() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background, so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_box_obtain, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toMutableList copies, so the adapter never shares refBean.gift_list.
        val list = refBean.gift_list.toMutableList()
        val windowBoxObtainAdapter =
            BoxObtainAdapter(R.layout.room_item_box_obtain, list)
        binding.rvList.adapter = windowBoxObtainAdapter
        // Read the callback when the delay ends, so a click on the list can cancel the auto-dismiss
        binding.rvList.postDelayed(dismissRunnable, 3000)
        binding.rvList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    // A no-op here means the pending 3000 ms callback does nothing. The dialog then stays
                    // open until closed another way.
                    mCallback = {}
                }
                return false
            }
        })
        binding.tvTotalValue.text = "总价值:${refBean.diamond}钻石"
    }

    /**
     * The pending auto-dismiss is taken off while the view is still attached, so it never runs on
     * a dialog the screen has dropped (turned, or left within the three seconds).
     */
    override fun onDestroyView() {
        binding.rvList.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }
}
