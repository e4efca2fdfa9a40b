/*
 * Handles child-view clicks in a notice list. A click on the order-room view of a NoticeBean row
 * whose notice item carries an Order sends a StartRoomEvent for that order's room id.
 */
package notice.ui

import android.view.View
import cn.renbetia.melody.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent
import app.ui2.ensureViewId
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.base.utils.sendEvent

/**
 * The order notices' row clicks: the order's room opens.
 */
class NoticeOrderClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.ensureViewId()) {
            R.id.tv_order_rooom_click -> {
                // Rows that are not NoticeBean are ignored.
                when (val item = adapter.data[position]) {
                    is NoticeBean -> {
                        // A null notice item sends nothing.
                        item.noticeItem?.let {
                            // The unchecked cast throws if the attached object is not an Order.
                            val order: Order = it.attachObject as Order
                            sendEvent(StartRoomEvent(order.room_id))
                        }
                    }
                }
            }
        }
    }


}
