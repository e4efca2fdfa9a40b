/*
 * Stand-in for the Tencent Cloud face SDK's FaceVerifyStatus (not served; a device's camera check cannot run
 * here): the check modes the callers pass.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    public enum Mode {
        GRADE, ACT, REFLECTION
    }
}
