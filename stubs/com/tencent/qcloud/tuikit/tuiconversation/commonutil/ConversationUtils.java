/*
 * Stand-in for TUIKit's ConversationUtils (TUIKit is not served): IM conversations as
 * ConversationInfo rows. Called members only.
 */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        if (conversations == null) {
            return infos;
        }
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getUserID());
            info.setConversationId(conversation.getConversationID());
            info.setTitle(conversation.getShowName());
            // The icon path is always empty in this stub, whereas TUIKit takes it from the
            // conversation's face URL.
            info.setIconPath("");
            V2TIMMessage last = conversation.getLastMessage();
            info.setLastMessage(last);
            info.setLastMessageTime(last == null ? 0 : last.getTimestamp());
            info.setUnRead(conversation.getUnreadCount());
            infos.add(info);
        }
        return infos;
    }
}
