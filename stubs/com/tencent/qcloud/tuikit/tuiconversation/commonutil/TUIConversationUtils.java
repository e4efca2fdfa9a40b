/*
 * Stand-in for TUIKit's TUIConversationUtils (TUIKit is not served): hands a result to an
 * IUIKitCallback. Called members only.
 */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class TUIConversationUtils {

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callback, String module, int code, String desc) {
        if (callback != null) {
            callback.onError(module, code, desc);
        }
    }
}
