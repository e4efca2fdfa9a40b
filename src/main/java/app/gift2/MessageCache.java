/*
 * Keeps the latest room messages in memory, newest first and capped at 100, and returns filtered
 * copies of them. A singleton created on first use registers itself on the default EventBus in its
 * constructor. Each RoomMsgEvent becomes a MessageEntity that is pushed to the front of the list,
 * and the oldest entry is dropped once the cap is passed. A message of type -100 empties the cache
 * instead of being stored. getMessagesByFilter copies matching entries while holding the list's
 * lock, so callers get a snapshot they can read without locking.
 */
package app.gift2;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息缓存 - 存储最近100条消息
 */
public final class MessageCache {

    /**
     * volatile lets the double-checked lock in Holder publish a fully built cache to other
     * threads.
     */
    public static volatile MessageCache instance;
    public static final Holder holder = new Holder();

    public final List<MessageEntity> messages;
    public final int maxSize;

    public static final class Holder {
        public final MessageCache getInstance() {
            MessageCache cache = MessageCache.instance;
            if (cache == null) {
                synchronized (this) {
                    cache = MessageCache.instance;
                    // The second null check, inside the lock, stops two threads that both saw null
                    // from each building a cache and registering it on the EventBus.
                    if (cache == null) {
                        cache = new MessageCache();
                        MessageCache.instance = cache;
                    }
                }
            }
            return cache;
        }
    }

    /**
     * ASYNC mode delivers events on a background thread, which is why every access to messages
     * below is locked.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        LogUtils.i(event, event.getType());
        TRTCVoiceRoomDef.UserInfo userInfo = event.getUserInfo();
        // Type 7 events keep value, gift name, remark and sub-type, and num fills two constructor
        // slots. Every other type stores 0 and "" in those slots. A null giftUrl, num, value or
        // giftName becomes "" or 0.
        MessageEntity message = event.getType() == 7 ? new MessageEntity(userInfo, event.getMsg(), event.getGiftUrl() != null ? event.getGiftUrl() : "", event.getNum() != null ? event.getNum() : 0, event.getType(), event.getValue() != null ? event.getValue() : 0, event.getNum() != null ? event.getNum() : 0, event.getGiftName() != null ? event.getGiftName() : "", event.getRemark(), event.getSubType(), event.getToUserId(), event.isAllServerMsg(), event.getFromRoomID(), event.getBoxType()) : new MessageEntity(userInfo, event.getMsg(), event.getGiftUrl() != null ? event.getGiftUrl() : "", event.getNum() != null ? event.getNum() : 0, event.getType(), 0, 0, "", "", 0, event.getToUserId(), event.isAllServerMsg(), event.getFromRoomID(), event.getBoxType());
        if (message.getType() == -100) {
            // The synchronized list wrapper makes this single clear call atomic even though it
            // runs outside the explicit lock.
            messages.clear();
            return;
        }
        // The explicit lock makes the insert and the trim one step; the wrapper alone would lock
        // each call separately.
        synchronized (messages) {
            messages.add(0, message);
            // With 100 entries, inserting a 101st at index 0 gives size 101, which is over 100, so
            // the last (oldest) entry is removed and 100 remain.
            if (messages.size() > maxSize) {
                CollectionsKt.removeLast(messages);
            }
        }
    }

    public MessageCache() {
        // A LinkedList keeps inserting at the head and removing the tail cheap.
        messages = Collections.synchronizedList(new LinkedList<>());
        maxSize = 100;
        EventBus.getDefault().register(this);
    }

    /**
     * filterType 0 copies everything, 1 keeps displayable messages, 2 keeps system notices and 3
     * keeps gift messages; any other value also returns a full copy. The loops run inside the lock
     * because iterating a synchronized list without it could meet concurrent changes from the
     * event handler.
     */
    public final ArrayList getMessagesByFilter(int filterType) {
        ArrayList arrayList;
        synchronized (messages) {
            if (filterType == 0) {
                List<MessageEntity> list = messages;
                arrayList = new ArrayList();
                for (Object obj : list) {
                    arrayList.add(obj);
                }
            } else if (filterType == 1) {
                List<MessageEntity> list2 = messages;
                arrayList = new ArrayList();
                for (Object obj2 : list2) {
                    MessageEntity item2 = (MessageEntity) obj2;
                    if (MessageFilter.isDisplayable(item2)) {
                        arrayList.add(obj2);
                    }
                }
            } else if (filterType == 2) {
                List<MessageEntity> list3 = messages;
                arrayList = new ArrayList();
                for (Object obj3 : list3) {
                    MessageEntity item3 = (MessageEntity) obj3;
                    if (MessageFilter.isSystemNotice(item3)) {
                        arrayList.add(obj3);
                    }
                }
            } else if (filterType == 3) {
                List<MessageEntity> list4 = messages;
                arrayList = new ArrayList();
                for (Object obj4 : list4) {
                    MessageEntity item4 = (MessageEntity) obj4;
                    if (MessageFilter.isGiftMessage(item4)) {
                        arrayList.add(obj4);
                    }
                }
            } else {
                arrayList = new ArrayList(messages);
            }
        }
        return arrayList;
    }
}
