/*
 * Transfer state listener that ignores every state change; CosUploader.uploadFile and
 * LogUploadTask attach it.
 */
package app.renvarex;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

public final class FileStateListener implements TransferStateListener {
    public FileStateListener() {
    }

    @Override // com.tencent.cos.xml.transfer.TransferStateListener
    public final void onStateChanged(TransferState transferState) {
    }
}
