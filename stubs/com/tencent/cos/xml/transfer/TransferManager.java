/*
 * Stand-in for the Tencent COS SDK's TransferManager (the SDK is not served): an upload PUTs the
 * file (a path or a content Uri) to the backend replacement's file host (server.CosHandlers), at
 * <the app's backend URL>cos/<bucket>/<key>, and hands back that http URL as the access URL, where
 * the bytes are read back, as COS answers its object's URL. The upload runs on its own thread after the service's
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
