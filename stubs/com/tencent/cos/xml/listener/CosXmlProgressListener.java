/* Stand-in for the Tencent COS SDK's progress listener, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
