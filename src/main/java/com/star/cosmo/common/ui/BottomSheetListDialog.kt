/*
 * Shows a bottom sheet dialog with a list of strings and a cancel button. Assigning datas rebuilds
 * the RecyclerView, and its adapter reads datas directly for the row count and row text. Tapping a
 * row dismisses the dialog, then passes that row's position and the whole list to
 * onItemClickListener. Cancel also dismisses and reports position -1. Assign datas before showing
 * the dialog, because the adapter expects it to be non-null.
 */
package com.star.cosmo.common.ui

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.R

class BottomSheetListDialog(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.CommonAppBottomSheetDialogTheme) {
    /**
     * Each assignment installs a new adapter instead of notifying the old one, so the list always
     * shows the latest value.
     */
    var datas: List<String>? = null
        set(value) {
            field = value
            bindData()
        }

    var onItemClickListener: OnClickItemListener? = null

    private var recyclerView: RecyclerView
    private var cancel: TextView

    init {
        setContentView(R.layout.common_bottom_sheet_list)
        // The dialog's findViewById only finds these views after setContentView, so that call must
        // come first; the !! makes a missing view fail as soon as the dialog is built.
        recyclerView = findViewById(R.id.recyclerView)!!
        cancel = findViewById(R.id.cancel)!!
        // Cancel reports position -1 to the listener
        cancel.setOnSingleClickListener {
            dismiss()
            onItemClickListener?.onItemClick(-1, datas!!)
        }
    }

    /**
     * Makes a new layout manager and adapter on every call, dropping the previous ones.
     */
    private fun bindData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = BottomSheetAdapter(activity)
    }

    /**
     * The listener gets the position and the whole list, not s, so callers look up the tapped
     * string in datas themselves.
     */
    private fun clickItem(position: Int, s: String) {
        onItemClickListener?.onItemClick(position, datas!!)
    }

    interface OnClickItemListener {
        fun onItemClick(position: Int, datas: List<String>)
    }

    inner class BottomSheetAdapter(val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            return BottomSheetHolder(
                activity.layoutInflater.inflate(
                    R.layout.common_layout_bottom_sheet_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int = datas!!.size

        override fun onBindViewHolder(bottomSheetHolder: BottomSheetHolder, position: Int) {
            TypedValue()

            bottomSheetHolder.mTextView.text = datas!![position]

            // The position captured here is the one from bind time; the dialog is dismissed before
            // the listener runs.
            bottomSheetHolder.mTextView.setOnClickListener {
                dismiss()
                clickItem(position, datas!![position])
            }
        }
    }

    /**
     * Looks up the title TextView once per holder, so binding a row only sets its text.
     */
    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView

        init {
            mTextView = itemView.findViewById<View>(R.id.title) as TextView
        }
    }
}
