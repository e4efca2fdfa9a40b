package com.star.cosmo.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.GuildItem

/**
 * Lists guilds on the square screen with load-more support. It binds the name, the leader label
 * and a Coil-loaded icon in the same way as the search results, but uses its own row layout. Taps
 * on the row panel reach the host as child clicks.
 */
class GuildSquareAdapter : BaseQuickAdapter<GuildItem,BaseViewHolder>(R.layout.mine_recyclerview_item_square),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.itemPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GuildItem) {
        holder.getView<TextView>(R.id.title).text = item.guildName
        holder.getView<TextView>(R.id.content).text = "公会长：${item.nickname}(${item.userNumber})"
        val view = holder.getView<ImageView>(R.id.avatar)
        // The request is enqueued asynchronously, and both the placeholder and the error image are
        // the common default avatar.
        val request = ImageRequest.Builder(view.context).data(item.icon).target(view)
            .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
            .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
            .build()
        Coil.imageLoader(view.context).enqueue(request)
    }

    /**
     * Returns the base load-more helper wired to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
