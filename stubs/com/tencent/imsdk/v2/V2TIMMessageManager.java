/*
 * Stand-in for the Tencent IM SDK's message manager (see V2TIMManager): keeps the C2C texts sent
 * in this process, in the order they were sent, for the chat screen's history, and marks a conversation
 * read when the chat screen opens it. Called members only.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    private final List<V2TIMMessage> messages = new ArrayList<>();

    synchronized void keep(V2TIMMessage message) {
        messages.add(message);
    }

    /**
     * The logged-in user's messages with userID, the latest first: at most count of them, those
     * sent before lastMsg when one is given.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (this) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && found.size() < count; i--) {
                V2TIMMessage message = messages.get(i);
                if (user.equals(message.getSender()) && userID.equals(message.getUserID())
                        || userID.equals(message.getSender()) && user.equals(message.getUserID())) {
                    found.add(message);
                }
            }
        }
        callback.onSuccess(found);
    }

    /** The logged-in user has read their conversation with userID: its unread count goes back to 0. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) {
                callback.onError(6014, "not logged in");
            }
            return;
        }
        V2TIMManager.getConversationManager().read(user, userID);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
