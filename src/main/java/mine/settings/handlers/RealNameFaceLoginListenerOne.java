/*
 * Login listener for the face-verification SDK. On failure it passes the error to the activity's
 * static onLoginFailed. On success it logs, hides the loading view, and starts verification with a
 * FaceVerifyResultListener. That listener receives the same activity and FaceAuthData.
 */
package mine.settings.handlers;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import kotlin.jvm.internal.Intrinsics;

public final class RealNameFaceLoginListenerOne implements WbCloudFaceVerifyLoginListener {
    public final RealNameAuthenticationActivity activity;
    public final FaceAuthData data;

    public RealNameFaceLoginListenerOne(RealNameAuthenticationActivity realNameAuthenticationActivity, FaceAuthData faceAuthData) {
        activity = realNameAuthenticationActivity;
        data = faceAuthData;
    }

    @Override
    public final void onLoginFailed(WbFaceError wbFaceError) {
        // The parameter is checked under the name error, so a null error throws before it reaches
        // the activity.
        Intrinsics.checkNotNullParameter(wbFaceError, "error");
        RealNameAuthenticationActivity.onLoginFailed(activity, wbFaceError);
    }

    @Override
    public final void onLoginSuccess() {
        RealNameAuthenticationActivity realNameAuthenticationActivity = activity;
        Log.i(realNameAuthenticationActivity.TAG, "onLoginSuccess");
        // The loading view is hidden before verification starts, so it is not left showing under
        // the SDK's own flow.
        LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoading(), false);
        // Verification is started only here, after login has succeeded; data is passed unchanged
        // to the result listener.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new FaceVerifyResultListener(activity, data));
    }
}
