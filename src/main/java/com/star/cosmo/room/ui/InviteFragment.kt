/*
 * Shows an invite page as a list. onCreateView inflates the layout through data binding and keeps
 * the binding. onViewCreated then builds an InviteFragmentAdapter over a fixed list of strings and
 * attaches it to the page's RecyclerView, with each row drawn from room_item_invite.
 */
package com.star.cosmo.room.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.InviteFragmentAdapter
import com.star.cosmo.room.databinding.RoomFragmentInvitePageBinding

class InviteFragment : Fragment() {
    private lateinit var binding: RoomFragmentInvitePageBinding
    private lateinit var adapter: InviteFragmentAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_fragment_invite_page, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
    }

    /**
     * Must run after onCreateView, because binding is lateinit and is only assigned there.
     */
    private fun initRv() {
        adapter = InviteFragmentAdapter(R.layout.room_item_invite, getProviderMultiItemData())
        binding.rvList.adapter = adapter
    }

    private fun getProviderMultiItemData(): List<String> {
        // Twelve entries, three letters repeated four times, so the adapter shows twelve rows.
        val data: MutableList<String> = mutableListOf("A","B","C","A","B","C","A","B","C","A","B","C")
        return data
    }
}
