/*
 * Stand-in for TUIKit's TUILogin (TUIKit is not served): logs the user in to the in-process IM of
 * com.tencent.imsdk.v2.V2TIMManager. A user id and a signature are needed; no signature is checked
 * here, as no IM server runs. Called members only.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError(6017, "invalid userId or userSig");
            }
            return;
        }
        V2TIMManager.getInstance().login(userId);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
