/*
 * Turns each NoticeBean into one row and hides each part the notice leaves empty, so the row shows
 * only what it carries. The bottom bar is registered for child clicks when the adapter is built,
 * so taps on it go to the screen's child-click listener instead of the item click. LoadMoreModule
 * lets further pages be appended under the rows already shown.
 */
package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.message.R
import com.star.cosmo.common.R as ResR

/**
 * The official notices of NoticeMessageActivity, a page at a time: title, text, picture and time of
 * each; the bottom bar (a child click) shows when the notice leads somewhere.
 */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.message_recyclerview_item_system_message), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.bottom)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // Nothing is bound for a bean without noticeItem.
        val notice = item.noticeItem ?: return
        holder.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.message_avatar_photo_img)
        // createTime counts seconds, and multiplying by 1000 gives the milliseconds TimeUtils
        // expects: 1700000000 becomes 1700000000000.
        holder.getView<TextView>(R.id.timeline).text = TimeUtils.getFriendlyTimeSpanByNow(notice.createTime * 1000L)
        holder.getView<TextView>(ResR.id.title).apply {
            // Visibility and text are both set on every bind, because a recycled row may still
            // show another notice's title.
            visibility = if (notice.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = notice.title
        }
        holder.getView<TextView>(R.id.content).apply {
            visibility = if (notice.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = notice.content
        }
        holder.getView<ImageView>(R.id.ivImage).apply {
            visibility = if (notice.imgPath.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!notice.imgPath.isNullOrEmpty()) loadImage(notice.imgPath)
        }
        // A non-null navi shows both the bar and its divider; they share one visibility, so they
        // always appear and hide together.
        val leads = if (notice.navi == null) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.bottom).visibility = leads
        holder.getView<View>(R.id.bottomLine).visibility = leads
    }
}
