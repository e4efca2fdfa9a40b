/*
 * Stand-in for the Tencent COS SDK's TransferManager (the SDK is not served): an upload copies the
 * file (a path or a content Uri) into this app's files directory, cos/<bucket>/<key>, and hands
 * back its file:// URL as the access URL. The upload runs on its own thread after the service's
 * credential provider has given valid credentials; without them it fails. Called members only.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, null, srcPath);
        task.start();
        return task;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, uri, null);
        task.start();
        return task;
    }
}
