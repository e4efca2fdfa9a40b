/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (the SDK is not served): a small in-process IM.
 * A sent C2C text message is delivered within this process and kept in the conversations of its
 * sender and its receiver and in the history of getMessageManager(); TUILogin.login sets whose
 * conversations getConversationManager() lists. The users' profiles (nickname, face) are kept as the
 * backend sets them through the IM server API (setUserProfile), and shown for their ids.
 * Called members only.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    /** User id to their profile: nickname and face URL. */
    private static final Map<String, String[]> PROFILES = new ConcurrentHashMap<>();
    private final List<V2TIMSDKListener> listeners = new ArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    /** Sets a user's profile, as the backend imports an account or changes it through the IM server API. */
    public static void setUserProfile(String userID, String nickName, String faceURL) {
        PROFILES.put(userID, new String[]{nickName, faceURL});
    }

    /** A user's nickname, or their id when no profile is kept. */
    public static String nickName(String userID) {
        String[] profile = userID == null ? null : PROFILES.get(userID);
        return profile == null || profile[0].isEmpty() ? userID : profile[0];
    }

    /** A user's face URL, or "" when no profile is kept. */
    public static String faceURL(String userID) {
        String[] profile = userID == null ? null : PROFILES.get(userID);
        return profile == null ? "" : profile[1];
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeIMSDKListener(V2TIMSDKListener listener) {
        listeners.remove(listener);
    }

    /** The user logged in through TUILogin, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Logs a user in; another login of this process before it puts the earlier user offline. */
    public synchronized void login(String userID) {
        if (loginUser != null && !loginUser.equals(userID)) {
            for (V2TIMSDKListener listener : new ArrayList<>(listeners)) {
                listener.onKickedOffline();
            }
        }
        loginUser = userID;
    }

    public synchronized void logout() {
        loginUser = null;
    }

    /** Sends a text from the logged-in user to userID; fails with 6014 when nobody is logged in. */
    public V2TIMMessage sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = getLoginUser();
        if (sender == null) {
            if (callback != null) {
                callback.onError(6014, "not logged in");
            }
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(sender, userID, text, System.currentTimeMillis() / 1000);
        MESSAGES.keep(message);
        CONVERSATIONS.deliver(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }
}
