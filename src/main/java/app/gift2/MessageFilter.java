/*
 * Predicates that sort cached messages into views by type and scope. Two of them compare the
 * message's source room with the current room taken from RoomManager.
 */
package app.gift2;

import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.utils.RoomManager;

/**
 * 消息过滤工具
 */
public final class MessageFilter {

    /**
     * 是否为系统通知消息
     */
    public static final boolean isSystemNotice(MessageEntity msg) {
        if (!msg.isAllServer()) return false;
        return msg.getType() == 6 || msg.getType() == 7 || msg.getType() == 10;
    }

    /**
     * 是否为礼物消息
     */
    public static final boolean isGiftMessage(MessageEntity msg) {
        boolean fromSameRoom = RoomManager.Companion.getInstance().getRoomInfo().getRoom_id() == msg.getFromRoomId();
        // An all-server broadcast from another room is excluded; a type 7 message that is not
        // all-server passes whatever its room.
        if (msg.isAllServer() && !fromSameRoom) return false;
        return msg.getType() == 7;
    }

    /**
     * 是否为可展示的消息
     */
    public static final boolean isDisplayable(MessageEntity msg) {
        boolean fromSameRoom = RoomManager.Companion.getInstance().getRoomInfo().getRoom_id() == msg.getFromRoomId();
        // Order matters: type 6 from another room is rejected before the type list would accept
        // it. A type 10 message is shown only when it is not all-server.
        if (!fromSameRoom && msg.getType() == 6) return false;
        if (!msg.isAllServer() && msg.getType() == 10) return true;
        return msg.getType() == 0 || msg.getType() == 4 ||
               msg.getType() == 6 || msg.getType() == 3 ||
               msg.getType() == 9;
    }
}
