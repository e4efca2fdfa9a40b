/*
 * Result listener attached by LogUploadTask. It mirrors FileResultListener but posts
 * UploadSuccessNotifier or UploadFailureNotifier to the main-thread handler. Success carries the
 * path and the task result with its accessUrl; failure carries the path and the SDK exception that
 * was supplied.
 */
package app.renvarex;

import android.util.Log;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.GsonUtils;
import util.MainThreadHandler;

public final class UploadResultListener implements CosXmlResultListener {
    public final UploadCallback callback;
    public final String path;

    public UploadResultListener(UploadCallback uploadCallback, String path) {
        this.callback = uploadCallback;
        this.path = path;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
        // Cast to the upload task result so the notifier can read accessUrl; the full result is
        // also logged as JSON.
        COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
        Log.e("COS-TransferUploadObject", "result:" + GsonUtils.toJson(cosXmlResult));
        UploadCallback callback = this.callback;
        // With no callback, the outcome is only logged.
        if (callback != null) {
            MainThreadHandler.handler.post(new UploadSuccessNotifier(callback, this.path, uploadResult));
        }
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException cosXmlClientException, CosXmlServiceException cosXmlServiceException) {
        Exception exc;
        // A client-side error is reported in preference to a service error when the SDK gives one.
        if (cosXmlClientException != null) {
            cosXmlClientException.printStackTrace();
            exc = cosXmlClientException;
        } else {
            cosXmlServiceException.printStackTrace();
            exc = cosXmlServiceException;
        }
        UploadCallback callback = this.callback;
        if (callback != null) {
            MainThreadHandler.handler.post(new UploadFailureNotifier(callback, this.path, exc));
        }
    }
}
