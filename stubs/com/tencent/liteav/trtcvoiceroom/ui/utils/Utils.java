/*
 * Stand-in for the helpers of TUIKit's TRTCVoiceRoom scene (not served; see TRTCVoiceRoom). Called
 * members only: a time in seconds as the music screen shows it.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String formattedTime(long second) {
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
