/*
 * Opens the navigation target of a tapped notice, using the activity as context; an item with no
 * notice item or no navi does nothing.
 */
package app.ui.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * The notice list's item clicks; [owner] is the NoticeMessageActivity.
 */
class NoticeItemClickHandler(val owner: Any) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = owner as NoticeMessageActivity
        // The item is read from the adapter's own data, so an entry of any other type throws
        // ClassCastException.
        val item = adapter.data[position] as NoticeBean
        val noticeItem = item.noticeItem
        if (noticeItem != null) {
            val navi = noticeItem.navi
            if (navi != null) {
                byNavi(navi, self)
            }
        }
    }
}
