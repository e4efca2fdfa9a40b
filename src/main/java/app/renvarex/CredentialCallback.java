/*
 * Continuation that receives the asynchronous credential response requested by CosManager and by
 * CredentialRefreshTask. Each BaseResponse it gets schedules another fetch fifty minutes later on
 * the main-thread handler, so fetches repeat while responses keep arriving. A 200 code also caches
 * the credential JSON in MMKV, installs it on the manager's uploader and refreshes that uploader's
 * credential provider.
 */
package app.renvarex;

import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.cos.COSCredential;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.common.QCloudClientException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.blankj.utilcode.util.GsonUtils;
import util.MainThreadHandler;

public final class CredentialCallback implements Continuation<BaseResponse<COSCredential>> {
    public final CosManager manager;

    public CredentialCallback(CosManager cosManager) {
        this.manager = cosManager;
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        StringBuilder sb;
        if (!(result instanceof BaseResponse)) {
            // Any other result, such as a failure, returns before scheduling, so this callback
            // queues no further refresh.
            return;
        }
        // Scheduled before the code check, so a non-200 response is still followed by another
        // fetch at the next interval.
        CredentialRefreshTask credentialRefreshTask = new CredentialRefreshTask(this);
        // request a fresh credential again in 50 minutes
        MainThreadHandler.handler.postDelayed(credentialRefreshTask, 3000000);
        Log.e("COS-COSManager", "o:" + ((BaseResponse) result).getCode());
        BaseResponse baseResponse = (BaseResponse) result;
        if (baseResponse.getCode() == 200) {
            String json = GsonUtils.toJson(baseResponse.getData());
            MMKV defaultMMKV = MMKV.defaultMMKV();
            if (defaultMMKV != null) {
                defaultMMKV.encode("key_cos_credential", json);
            }
            CosUploader uploader = this.manager.uploader;
            COSCredential data = (COSCredential) baseResponse.getData();
            Log.e("COS-TransferUploadObject", "updateCosCredential");
            uploader.credential = data;
            try {
                // refresh makes the provider fetch again, reading the credential assigned just
                // above; refreshing before that assignment would reload the old one.
                uploader.provider.refresh();
            } catch (QCloudClientException e) {
                e.printStackTrace();
            }
        } else {
            sb = new StringBuilder();
            sb.append("error:");
            sb.append(GsonUtils.toJson(result));
            Log.e("COS-COSManager", sb.toString());
        }
    }
}
