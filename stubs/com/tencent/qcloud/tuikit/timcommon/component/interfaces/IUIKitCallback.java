/*
 * Stand-in for TUIKit's IUIKitCallback (TUIKit is not served): the result of a TUIKit call, as the
 * conversation pages override it. Called members only.
 */
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }

    public void onProgress(Object data) {
    }
}
