/* Stand-in for the Tencent COS SDK's transfer states, see TransferManager. */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED
}
