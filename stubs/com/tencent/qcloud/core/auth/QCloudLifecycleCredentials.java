/* Stand-in for the Tencent Cloud core's credentials, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    boolean isValid();
}
