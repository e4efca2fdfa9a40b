/* Stand-in for the Tencent COS SDK's client error, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
