/*
 * Transfer state listener that CosUploader.uploadUri attaches to each Uri upload; it ignores every
 * state change.
 */
package app.renvarex;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

public final class UriStateListener implements TransferStateListener {
    public UriStateListener() {
    }

    @Override // com.tencent.cos.xml.transfer.TransferStateListener
    public final void onStateChanged(TransferState transferState) {
    }
}
