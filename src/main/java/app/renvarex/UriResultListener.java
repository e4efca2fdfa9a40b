/*
 * Result listener that CosUploader.uploadUri attaches to each Uri upload. Success and failure are
 * wrapped in UriSuccessRunnable or UriFailureRunnable and posted to the main-thread handler, so
 * UriUploadCallback runs on the main thread. Success passes the source Uri with the uploaded
 * object's accessUrl; failure passes only the exception.
 */
package app.renvarex;

import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.GsonUtils;
import util.MainThreadHandler;

public final class UriResultListener implements CosXmlResultListener {
    public final UriUploadCallback callback;
    public final Uri uri;

    public UriResultListener(UriUploadCallback uriUploadCallback, Uri uri) {
        this.callback = uriUploadCallback;
        this.uri = uri;
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
        // Cast to the upload task result, whose accessUrl the success runnable reads; the whole
        // result is logged first through LogUtils.
        COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
        StringBuilder sb = new StringBuilder();
        sb.append("result:");
        sb.append(GsonUtils.toJson(cosXmlResult));
        com.blankj.utilcode.util.LogUtils.e(sb.toString());

        UriUploadCallback uriUploadCallback = this.callback;
        // A null callback drops the outcome after logging.
        if (uriUploadCallback != null) {
            MainThreadHandler.handler.post(new UriSuccessRunnable(uriUploadCallback, this.uri, uploadResult));
        }
    }

    @Override // com.tencent.cos.xml.listener.CosXmlResultListener
    public final void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException cosXmlClientException, CosXmlServiceException cosXmlServiceException) {
        Exception exc;
        // Prefers the client exception and falls back to the service exception.
        if (cosXmlClientException != null) {
            cosXmlClientException.printStackTrace();
            exc = cosXmlClientException;
        } else {
            cosXmlServiceException.printStackTrace();
            exc = cosXmlServiceException;
        }

        UriUploadCallback uriUploadCallback = this.callback;
        if (uriUploadCallback != null) {
            MainThreadHandler.handler.post(new UriFailureRunnable(uriUploadCallback, this.uri, exc));
        }
    }
}
