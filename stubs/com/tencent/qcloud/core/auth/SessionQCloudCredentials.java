/*
 * Stand-in for the Tencent Cloud core's temporary credentials, see
 * com.tencent.cos.xml.transfer.TransferManager: valid while all keys are set and now lies between
 * the start and the expiry time (seconds).
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        if (secretId == null || secretKey == null) {
            throw new IllegalArgumentException("secretId and secretKey cannot be null");
        }
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000;
        return !secretId.isEmpty() && !secretKey.isEmpty() && token != null && !token.isEmpty()
                && startTime <= now && now < expiredTime;
    }
}
