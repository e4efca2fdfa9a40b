/*
 * Result listener that CosUploader.uploadFile attaches to each file upload. It turns the SDK's
 * success or failure callback into a FileSuccessRunnable or FileFailureRunnable posted to the
 * main-thread handler. The UploadCallback therefore runs on the main thread and receives the local
 * path given at construction.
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

public final class FileResultListener implements CosXmlResultListener {
    public final UploadCallback callback;
    public final String path;

    public FileResultListener(UploadCallback uploadCallback, String path) {
        this.callback = uploadCallback;
        this.path = path;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
        // The cast expects an upload task result, which carries the accessUrl read later.
        COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
        Log.e("COS-TransferUploadObject", "result:" + GsonUtils.toJson(cosXmlResult));
        UploadCallback uploadCallback = this.callback;
        // With a null callback the result is only logged and then dropped.
        if (uploadCallback != null) {
            MainThreadHandler.handler.post(new FileSuccessRunnable(uploadCallback, this.path, uploadResult));
        }
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException cosXmlClientException, CosXmlServiceException cosXmlServiceException) {
        Exception exc;
        // The client exception takes precedence; the service exception is used only when no client
        // exception was given.
        if (cosXmlClientException != null) {
            cosXmlClientException.printStackTrace();
            exc = cosXmlClientException;
        } else {
            cosXmlServiceException.printStackTrace();
            exc = cosXmlServiceException;
        }
        UploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            MainThreadHandler.handler.post(new FileFailureRunnable(uploadCallback, this.path, exc));
        }
    }
}
