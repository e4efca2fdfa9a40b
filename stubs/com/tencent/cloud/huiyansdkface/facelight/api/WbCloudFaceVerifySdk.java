/*
 * Stand-in for the Tencent Cloud face SDK (not served; the camera check runs on a device against Tencent's
 * service, which cannot be had here). It completes the check it is given: init (plain or advanced) accepts an
 * InputData ("inputData" in the bundle) that carries the order's faceId, orderNo, nonce, user id and sign and
 * reports login success, or a WBFaceErrorDomainParams error naming the missing field; a start after a
 * successful login reports the order as verified, one without a login fails. Answers come on the main thread,
 * as the SDK's do. The backend replacement then records the order through the app's queryFaceRecord call.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public final class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData logged;

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** The order to check, as the app's server handed it out. */
    public static final class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode,
                         String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public void initSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        login(bundle, listener);
    }

    public void initAdvSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        login(bundle, listener);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private void login(Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        Object data = bundle == null ? null : bundle.getSerializable("inputData");
        String missing = null;
        if (!(data instanceof InputData)) {
            missing = "inputData";
        } else {
            InputData in = (InputData) data;
            missing = empty(in.faceId) ? "faceId" : empty(in.agreementNo) ? "orderNo" : empty(in.openApiNonce) ? "nonce"
                    : empty(in.openApiUserId) ? "userId" : empty(in.openApiSign) ? "sign" : null;
        }
        if (missing != null) {
            logged = null;
            WbFaceError error = new WbFaceError(WbFaceError.DOMAIN_PARAMS, "11000", "传入参数为空: " + missing, missing);
            main.post(() -> listener.onLoginFailed(error));
            return;
        }
        logged = (InputData) data;
        main.post(listener::onLoginSuccess);
    }

    /** Checks the face of the logged-in order: done at once. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        InputData order = logged;
        logged = null;
        WbFaceVerifyResult result = order == null
                ? new WbFaceVerifyResult(false, null, new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未登录", "no login"))
                : new WbFaceVerifyResult(true, order.agreementNo, null);
        main.post(() -> listener.onFinish(result));
    }
}
