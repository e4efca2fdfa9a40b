/*
 * Fills each row of a load-more-capable quick-adapter list with a music entry's name and singer.
 */
package com.star.cosmo.room.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.MusicBean

/**
 * The layout given as layoutResId must contain iv_img, tv_name and tv_desc, because convert looks
 * up each view by id.
 */
class MusicAdapter(layoutResId: Int, data: MutableList<MusicBean.Music>?) :
    BaseQuickAdapter<MusicBean.Music, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Rows are reused, so every text set here overwrites what an earlier entry left in the same
     * row.
     */
    override fun convert(holder: BaseViewHolder, item: MusicBean.Music) {
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val name = holder.getView<TextView>(R.id.tv_name)
        val des = holder.getView<TextView>(R.id.tv_desc)
        name.text = item.music_name
        des.text = item.music_singer
    }
}
