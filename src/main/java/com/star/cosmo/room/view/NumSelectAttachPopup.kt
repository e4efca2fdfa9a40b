package com.star.cosmo.room.view

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.star.cosmo.room.R

/**
 * The gift-count picker that opens next to the count label of the gift dialogs: each row of
 * room_num_select_popup hands its count to the callback; the row ll hands "", which its callers take
 * as "type a count".
 */
class NumSelectAttachPopup(context: Context) : BubbleAttachPopupView(context), View.OnClickListener {

    fun interface InputCallback {
        fun onNumInput(num: String)
    }

    private var callback: InputCallback? = null

    fun setCallback(callback: InputCallback) {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.room_num_select_popup

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(context.resources.getColor(R.color.home_transparent))
        counts.keys.forEach { findViewById<View>(it).setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        val num = counts[v.id] ?: return
        callback?.onNumInput(num)
    }

    private val counts = mapOf(
        R.id.ll to "", R.id.ll1 to "1", R.id.ll6 to "6", R.id.ll10 to "10", R.id.ll66 to "66",
        R.id.ll99 to "99", R.id.ll188 to "188", R.id.ll520 to "520", R.id.ll999 to "999",
        R.id.ll1314 to "1314"
    )
}
