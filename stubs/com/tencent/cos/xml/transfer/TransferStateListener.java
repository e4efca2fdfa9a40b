/* Stand-in for the Tencent COS SDK's transfer state listener, see TransferManager. */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
