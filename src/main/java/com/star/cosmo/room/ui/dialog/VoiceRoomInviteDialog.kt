/*
 * Shows a bottom sheet with a tab strip above a ViewPager2. The pages come from
 * InviteDialogAdapter and the tab titles from the room_invite_tab_list string array. onCreateView
 * inflates the view through data binding, and onViewCreated then looks up the tab strip and the
 * pager and links them.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.InviteDialogAdapter
import com.star.cosmo.room.databinding.RoomDialogInviteBinding

class VoiceRoomInviteDialog : BottomSheetDialogFragment() {
    private var mTabs: SlidingTabLayout2? = null
    private var mViewPager2: ViewPager2? = null
    private lateinit var binding: RoomDialogInviteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the room_report_dialog theme here because setStyle only takes effect if it is
        // called before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_report_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_invite, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTabs = view.findViewById(R.id.tabLayout)
        mViewPager2 = view.findViewById(R.id.viewPager)

        // With no attached activity, both the adapter and the title array stay null, and the pager
        // gets no pages.
        val adapter = activity?.let { InviteDialogAdapter(it) }
        mViewPager2?.adapter = adapter
        val title = activity?.resources?.getStringArray(R.array.room_invite_tab_list)
        mTabs!!.setViewPager(mViewPager2, title)
    }
}
