/*
 * Shows a bottom sheet that lists the given relation options and hands the one the user taps back
 * to the caller. onViewCreated calls initRv, which builds a RelationAdapter over a copy of list. A
 * tap passes that row's item to onclick, if it is set, and closes the sheet.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.RelationAdapter
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.databinding.RoomRelationSelectPopupBinding

/**
 * onclick is a nullable var, so callers can swap or clear it; when it is null a tap only dismisses
 * the sheet.
 */
class RelationDialog(val list: List<CpConfBean.CpConfBeanItem>, var onclick: ((CpConfBean.CpConfBeanItem) -> Unit)?): BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }
    private lateinit var binding : RoomRelationSelectPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_relation_select_popup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
    }
    private fun initRv(){
        // toMutableList gives the adapter its own list, so changes inside the adapter leave the
        // caller's list untouched.
        val adapter = RelationAdapter( R.layout.room_item_relation,list.toMutableList())
        binding.rvList.adapter = adapter
        // The adapter hands back an untyped item, which is cast to CpConfBeanItem because every
        // row came from list.
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            onclick?.invoke(itemAdapter.getItem(position) as CpConfBean.CpConfBeanItem)
            dismiss()
        }
    }
}
