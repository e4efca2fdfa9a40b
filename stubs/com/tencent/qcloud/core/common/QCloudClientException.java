/* Stand-in for the Tencent Cloud core's client error, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }
}
