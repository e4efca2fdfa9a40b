/*
 * Main-thread runnable posted by UploadResultListener after a log upload succeeds; it hands the
 * local path and the result's accessUrl to UploadCallback.onSuccess.
 */
package app.renvarex;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class UploadSuccessNotifier implements Runnable {
    public final UploadCallback callback;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;
    public final String path;

    public UploadSuccessNotifier(UploadCallback uploadCallback, String path, COSXMLUploadTask.COSXMLUploadTaskResult uploadResult) {
        this.callback = uploadCallback;
        this.path = path;
        this.result = uploadResult;
    }

    public final void run() {
        String url = this.result.accessUrl;
        this.callback.onSuccess(this.path, url);
    }
}
