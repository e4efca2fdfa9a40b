/* Stand-in for the Tencent COS SDK's upload task, see TransferManager. */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import com.tencent.mmkv.MMKV;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class COSXMLUploadTask extends COSXMLTask {
    private final CosXmlService service;
    private final String bucket;
    private final String cosPath;
    private final Uri uri;
    private final String srcPath;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, Uri uri, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.uri = uri;
        this.srcPath = srcPath;
    }

    void start() {
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        try {
            // Waits up to two seconds for a result listener to be set, then goes on whether or not
            // one was set.
            await();
            changeState(TransferState.IN_PROGRESS);
            QCloudLifecycleCredentials credentials = service.credentialProvider.getCredentials();
            if (credentials == null || !credentials.isValid()) {
                throw new CosXmlClientException("no valid credentials");
            }
            // The bucket's host is the app's backend replacement (its URL from the app's own setting,
            // MMKV "mmkv.config" / "key_url"), which serves the object back at the same URL.
            String host = MMKV.mmkvWithID("mmkv.config").getString("key_url", null);
            if (host == null || host.isEmpty()) {
                throw new CosXmlClientException("no COS host");
            }
            // The key goes into the URL percent-encoded (a user's name in it may be Chinese), its slashes kept.
            String accessUrl = (host.endsWith("/") ? host : host + "/") + "cos/" + bucket + "/" + Uri.encode(cosPath, "/");
            HttpURLConnection connection = (HttpURLConnection) new URL(accessUrl).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            long total = 0;
            try (InputStream in = uri != null ? service.context.getContentResolver().openInputStream(uri) : new FileInputStream(srcPath);
                 OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status != 200) {
                throw new CosXmlClientException("upload answered HTTP " + status);
            }
            if (progressListener != null) {
                // Progress is reported once, after the whole body is sent, not in steps during the
                // upload as the SDK reports it.
                progressListener.onProgress(total, total);
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = accessUrl;
            changeState(TransferState.COMPLETED);
            if (resultListener != null) {
                // The request is passed as null here, unlike the SDK, which hands its listeners
                // the request it ran.
                resultListener.onSuccess(null, result);
            }
        } catch (Exception e) {
            changeState(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(null, e instanceof CosXmlClientException ? (CosXmlClientException) e
                        : new CosXmlClientException(String.valueOf(e)), null);
            }
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
