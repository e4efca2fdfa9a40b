/*
 * Handles a permission request result: it logs the outcome, shows a toast asking for microphone
 * permission when denied, and on grant invokes the optional callback.
 */
package app.gift2;

import callback.ResultCallback;

import kotlin.jvm.functions.Function1;

import toast.ToastUtil;

import java.util.List;

public final class MicPermissionCallback implements ResultCallback {
    public final Function1 successCallback;

    public MicPermissionCallback(Function1 callback) {
        this.successCallback = callback;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        com.blankj.utilcode.util.LogUtils.i(granted, grantedList, deniedList);
        if (!granted) {
            ToastUtil.show("请授予麦克风权限");
        } else {
            Function1 successCallback = this.successCallback;
            if (successCallback != null) {
                // The callback always receives the fixed string success, never the granted list.
                successCallback.invoke("success");
            }
        }
    }
}
