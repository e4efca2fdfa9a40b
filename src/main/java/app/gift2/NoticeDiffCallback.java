/*
 * A DiffUtil item callback for NoticeBean lists that compares notices through the Order attached
 * to their XMessage. Two notices are the same item when their order ids are equal. They have the
 * same contents when their order statuses are equal. A notice with no XMessage, or whose
 * attachment is not an Order, is treated as null for both checks, so two such notices match each
 * other.
 */
package app.gift2;

import androidx.recyclerview.widget.DiffUtil;

import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.common.db.Order;
import com.star.cosmo.common.db.XMessage;

import java.util.Objects;

public final class NoticeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NoticeBean noticeBean = (NoticeBean) obj;
        NoticeBean noticeBean2 = (NoticeBean) obj2;
        XMessage xMessage = noticeBean.getXMessage();
        Object attachObject = xMessage != null ? xMessage.getAttachObject() : null;
        Order order = attachObject instanceof Order ? (Order) attachObject : null;
        XMessage xMessage2 = noticeBean2.getXMessage();
        Object attachObject2 = xMessage2 != null ? xMessage2.getAttachObject() : null;
        Order order2 = attachObject2 instanceof Order ? (Order) attachObject2 : null;
        // Example: two notices whose orders share an id but have status 1 and 2 are the same item
        // with different contents, so DiffUtil reports a change for that row and does not remove
        // it and insert it again.
        return Objects.equals(order != null ? Integer.valueOf(order.getStatus()) : null, order2 != null ? Integer.valueOf(order2.getStatus()) : null);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NoticeBean noticeBean = (NoticeBean) obj;
        NoticeBean noticeBean2 = (NoticeBean) obj2;
        XMessage xMessage = noticeBean.getXMessage();
        Object attachObject = xMessage != null ? xMessage.getAttachObject() : null;
        Order order = attachObject instanceof Order ? (Order) attachObject : null;
        XMessage xMessage2 = noticeBean2.getXMessage();
        Object attachObject2 = xMessage2 != null ? xMessage2.getAttachObject() : null;
        Order order2 = attachObject2 instanceof Order ? (Order) attachObject2 : null;
        return Objects.equals(order != null ? order.getOrder_id() : null, order2 != null ? order2.getOrder_id() : null);
    }
}
