/*
 * Stand-in for the Tencent IM SDK's conversation manager (see V2TIMManager): keeps each user's
 * C2C conversations in this process, the latest first, with the count of texts received since the user
 * last read each (V2TIMMessageManager.markC2CMessageAsRead). Called members only.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    /** user id to that user's conversations, by conversation id. */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();

    synchronized void deliver(V2TIMMessage message) {
        keep(message.getSender(), message.getUserID(), message, false);
        keep(message.getUserID(), message.getSender(), message, true);
    }

    private void keep(String owner, String peer, V2TIMMessage message, boolean unread) {
        Map<String, V2TIMConversation> mine = conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        V2TIMConversation conversation = mine.remove("c2c_" + peer);
        int unreadCount = conversation == null ? 0 : conversation.getUnreadCount();
        mine.put("c2c_" + peer, new V2TIMConversation(peer, message, unread ? unreadCount + 1 : unreadCount));
    }

    /** owner has read their conversation with peer: its unread count goes back to 0, its place stays. */
    synchronized void read(String owner, String peer) {
        Map<String, V2TIMConversation> mine = conversations.get(owner);
        V2TIMConversation conversation = mine == null ? null : mine.get("c2c_" + peer);
        if (conversation != null) {
            mine.put("c2c_" + peer, new V2TIMConversation(peer, conversation.getLastMessage(), 0));
        }
    }

    /** The logged-in user's conversations from index nextSeq on, at most count of them. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (this) {
            all = new ArrayList<>(conversations.getOrDefault(user, new LinkedHashMap<>()).values());
        }
        java.util.Collections.reverse(all);
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }
}
