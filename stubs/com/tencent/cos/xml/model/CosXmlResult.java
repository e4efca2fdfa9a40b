/* Stand-in for the Tencent COS SDK's result, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** Where the uploaded file can be read. */
    public String accessUrl;
}
