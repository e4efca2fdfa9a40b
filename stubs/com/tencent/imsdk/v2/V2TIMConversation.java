/* Stand-in for the Tencent IM SDK's conversation (see V2TIMConversationManager): C2C only. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    /** The other user of a C2C conversation. */
    public String getUserID() {
        return userID;
    }

    /** The other user's nickname (their IM profile), else their id. */
    public String getShowName() {
        return V2TIMManager.nickName(userID);
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
