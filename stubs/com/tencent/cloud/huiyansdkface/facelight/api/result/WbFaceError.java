/*
 * Stand-in for the Tencent Cloud face SDK's error (not served): where a check failed and why.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public final class WbFaceError {

    public static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";

    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }
}
