/*
 * Stand-in for TRTC's TRTCCloudDef (LiteAVSDK_TRTC is served only with native code that cannot load on
 * the JVM; see TRTCVoiceRoom). Called members only.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;

    /** The volume of one user, 0 to 100; an empty userId is the local user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
