/*
 * Stand-in for the Tencent Cloud core's credential provider, see
 * com.tencent.cos.xml.transfer.TransferManager: keeps the last valid credentials and asks
 * fetchNewCredentials() again when they are missing or expired.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            refresh();
        }
        return credentials;
    }

    public synchronized void refresh() throws QCloudClientException {
        credentials = fetchNewCredentials();
    }
}
