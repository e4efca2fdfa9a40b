/*
 * Stand-in for TUIKit's TUICore service hub (TUIKit is not served). Of the services the app calls,
 * this process has TUIChatService's getDisplayString: the text that a conversation row shows for a
 * message (its text, "" for none). Called members only.
 */
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Map;

public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        if ("TUIChatService".equals(serviceName) && "getDisplayString".equals(method)) {
            Object message = param == null ? null : param.get("v2TIMMessage");
            if (message instanceof V2TIMMessage && ((V2TIMMessage) message).getTextElem() != null) {
                return ((V2TIMMessage) message).getTextElem().getText();
            }
            return "";
        }
        return null;
    }
}
