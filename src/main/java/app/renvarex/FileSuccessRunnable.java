/*
 * Runs on the main thread after a file upload succeeds and reports the local path together with
 * the result's accessUrl, the uploaded object's address, to UploadCallback.onSuccess.
 */
package app.renvarex;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class FileSuccessRunnable implements Runnable {
    public final UploadCallback callback;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;
    public final String path;

    public FileSuccessRunnable(UploadCallback uploadCallback, String path, COSXMLUploadTask.COSXMLUploadTaskResult uploadResult) {
        this.callback = uploadCallback;
        this.path = path;
        this.result = uploadResult;
    }

    public final void run() {
        String url = this.result.accessUrl;
        this.callback.onSuccess(this.path, url);
    }
}
