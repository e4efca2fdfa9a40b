/* Stand-in for the Tencent COS SDK's upload task, see TransferManager. */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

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
            await();
            changeState(TransferState.IN_PROGRESS);
            QCloudLifecycleCredentials credentials = service.credentialProvider.getCredentials();
            if (credentials == null || !credentials.isValid()) {
                throw new CosXmlClientException("no valid credentials");
            }
            File target = new File(service.context.getFilesDir(), "cos/" + bucket + "/" + cosPath);
            target.getParentFile().mkdirs();
            long total = 0;
            try (InputStream in = uri != null ? service.context.getContentResolver().openInputStream(uri) : new FileInputStream(srcPath);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            if (progressListener != null) {
                progressListener.onProgress(total, total);
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = Uri.fromFile(target).toString();
            changeState(TransferState.COMPLETED);
            if (resultListener != null) {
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
