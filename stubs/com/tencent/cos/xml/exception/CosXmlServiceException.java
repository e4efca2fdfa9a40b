/* Stand-in for the Tencent COS SDK's service error, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
