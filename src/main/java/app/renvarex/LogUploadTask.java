/*
 * Runnable that uploads one file to Constants.BUCKET through the manager's shared CosXmlService,
 * reporting through UploadResultListener so the callback runs on the main thread. Unlike
 * CosUploader.uploadFile, it skips compression and the unique id in the key.
 */
package app.renvarex;

import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import com.star.cosmo.common.cos.Constants;

import java.io.File;

public final class LogUploadTask implements Runnable {
    public final CosManager manager;
    public final File file;
    public final UploadCallback callback;

    public LogUploadTask(CosManager manager, File file, UploadCallback logCallback) {
        this.manager = manager;
        this.file = file;
        this.callback = logCallback;
    }

    public final void run() {
        CosUploader uploader = manager.uploader;
        TransferConfig build = new TransferConfig.Builder().build();

        TransferManager transferManager =
                new TransferManager(uploader.service,
                        build);
        String bucket = Constants.BUCKET;
        String path = file.toString();

        // Key is "android/log/" plus the bare file name, so "app.log" becomes
        // "android/log/app.log" and files with equal names map to the same key.
        COSXMLTask upload = transferManager.upload(bucket, "android/log/" + file.getName(), path, null);
        upload.setCosXmlProgressListener(new NoOpProgressListener());
        upload.setCosXmlResultListener(new UploadResultListener(callback, path));
        upload.setTransferStateListener(new FileStateListener());
    }
}
