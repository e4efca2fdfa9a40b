package com.star.cosmo.room.view

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.star.cosmo.room.R

/**
 * The rank period picker that opens next to a rank page's period label: each row of
 * room_rank_filter_popup hands its period code to the callback (2 today, 3 this week, 4 this month),
 * the codes the rank pages label and send with their requests.
 */
class RankSelectAttachPopup(context: Context) : BubbleAttachPopupView(context), View.OnClickListener {

    fun interface OnSelectListener {
        fun onClick(index: Int)
    }

    private var callback: OnSelectListener? = null

    fun setCallback(callback: OnSelectListener) {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.room_rank_filter_popup

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(context.resources.getColor(R.color.home_transparent))
        periods.keys.forEach { findViewById<View>(it).setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        val period = periods[v.id] ?: return
        callback?.onClick(period)
    }

    private val periods = mapOf(R.id.ll_day to 2, R.id.ll_week to 3, R.id.ll_month to 4)
}
