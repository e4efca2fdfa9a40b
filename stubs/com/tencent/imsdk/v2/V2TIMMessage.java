/* Stand-in for the Tencent IM SDK's message (see V2TIMManager): a C2C text. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String sender;
    private final String userID;
    private final V2TIMTextElem textElem;
    private final long timestamp;

    V2TIMMessage(String sender, String userID, String text, long timestamp) {
        this.sender = sender;
        this.userID = userID;
        this.textElem = new V2TIMTextElem(text);
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The receiver of a C2C message. */
    public String getUserID() {
        return userID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }
}
