/* Stand-in for the Tencent COS SDK's request, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
