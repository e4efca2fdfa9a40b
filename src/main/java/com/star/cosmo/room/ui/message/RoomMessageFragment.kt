package com.star.cosmo.room.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.star.cosmo.room.adapter.MessageFragmentAdapter
import com.star.cosmo.room.databinding.RoomFragmentMessageBinding

/**
 * The room screens' chat area (fl_msg_root): a tab strip over the pager of MessageFragmentAdapter,
 * whose one page is the public chat (MessagePageFragment).
 */
class RoomMessageFragment : Fragment() {

    private lateinit var binding: RoomFragmentMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomFragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = MessageFragmentAdapter(requireActivity())
        binding.tabLayout.setViewPager(binding.viewPager, arrayOf("公屏"))
    }
}
