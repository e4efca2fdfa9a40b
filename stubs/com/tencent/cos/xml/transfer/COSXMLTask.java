/*
 * Stand-in for the Tencent COS SDK's transfer task, see TransferManager. The listeners may be set
 * right after upload() returns: the work waits for the first of them, briefly.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

public abstract class COSXMLTask {
    protected volatile CosXmlResultListener resultListener;
    protected volatile CosXmlProgressListener progressListener;
    protected volatile TransferStateListener stateListener;
    private final java.util.concurrent.CountDownLatch listenerSet = new java.util.concurrent.CountDownLatch(1);

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        listenerSet.countDown();
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    protected void await() throws InterruptedException {
        listenerSet.await(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    protected void changeState(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }
}
