/*
 * Main-thread runnable posted by UriResultListener once a Uri upload succeeds; it passes the
 * source Uri and the result's accessUrl to UriUploadCallback.onSuccess.
 */
package app.renvarex;

import android.net.Uri;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class UriSuccessRunnable implements Runnable {
    public final UriUploadCallback callback;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;
    public final Uri uri;

    public UriSuccessRunnable(UriUploadCallback uriUploadCallback, Uri uri, COSXMLUploadTask.COSXMLUploadTaskResult uploadResult) {
        this.callback = uriUploadCallback;
        this.uri = uri;
        this.result = uploadResult;
    }

    public final void run() {
        String url = this.result.accessUrl;
        this.callback.onSuccess(this.uri, url);
    }
}
