/*
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup), a library no registry here serves: the one helper
 * helpers the app calls.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
