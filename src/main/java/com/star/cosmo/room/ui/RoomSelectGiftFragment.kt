/*
 * Shows one page of gifts in a four-column grid and reports the picked gift through
 * onGiftSelected. onViewCreated creates the adapter and loads list, or a single empty placeholder
 * when list is empty. When a wish is given, it also preselects and scrolls to the first gift whose
 * gift_id matches. A click clears every selection flag and marks the tapped item, and update swaps
 * in a new list the same way. The adapter exists only after onViewCreated, so update must not be
 * called earlier.
 */
package com.star.cosmo.room.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.GiftListAdapter
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.databinding.RoomFragmentGiftPageBinding

class RoomSelectGiftFragment(
    var list: List<GiftListBean.GiftListBeanItem>,
    val index: Int, //2 为背包礼物
    val wish : Wish? = null,
    val onGiftSelected: (item: GiftListBean.GiftListBeanItem) -> Unit
) : Fragment() {

    lateinit var binding: RoomFragmentGiftPageBinding
    private lateinit var adapter: GiftListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_fragment_gift_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        if (list.isNotEmpty()) {
            adapter.setNewInstance(list.toMutableList())
        } else {
            adapter.setNewInstance(getDefaultData())
        }
        // The search walks list, not the placeholder, so an empty list selects nothing. The first
        // match wins, and return skips the remaining items.
        if(wish != null){
            for(i in 0 until list.size){
                val gift = list[i].gift
                if(gift != null && gift.gift_id == wish.gift_id){
                    list[i].isSelect = true
                    onGiftSelected(list[i])
                    binding.rvList.smoothScrollToPosition(i)
                    adapter.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    /** Shows the page's list read again (the bag after a send). */
    fun update(newList: List<GiftListBean.GiftListBeanItem>) {
        list = newList
        // Same empty-list rule as onViewCreated: an empty newList shows the single placeholder.
        adapter.setNewInstance(if (newList.isNotEmpty()) newList.toMutableList() else getDefaultData())
    }

    private fun getDefaultData(): MutableList<GiftListBean.GiftListBeanItem> {
        // One item with null fields and false flags keeps the grid from being empty.
        val data: MutableList<GiftListBean.GiftListBeanItem> = mutableListOf(
            GiftListBean.GiftListBeanItem(null, null, false, false),
        )
        return data
    }

    private fun initRv() {
        // Starts empty; the data is set afterwards in onViewCreated and update.
        adapter = GiftListAdapter(R.layout.room_item_gift, arrayListOf())
        binding.rvList.layoutManager = GridLayoutManager(binding.rvList.context, 4)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as List<GiftListBean.GiftListBeanItem>
            // Every flag is cleared first, so the toggle always sets the tapped item to true, and
            // exactly one item ends up selected.
            data.forEach {
                it.isSelect = false
            }
            data[position].isSelect = !data[position].isSelect
            adapter.notifyDataSetChanged()
            // The item is taken from list by position. When the placeholder is showing, getOrNull
            // returns null and no callback fires, though the placeholder is still marked selected.
            val item = list.getOrNull(position) ?: return@setOnItemClickListener
            // Per the constructor comment, index 2 is the bag page, so items picked there are
            // flagged isFromBag.
            if (index == 2) {
                item.isFromBag = true
            }
            onGiftSelected(item)
        }
    }
}
