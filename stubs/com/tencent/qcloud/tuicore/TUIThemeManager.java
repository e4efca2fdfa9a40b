/*
 * Stand-in for TUIKit's TUIThemeManager (TUIKit is not served): the language the kit shows its
 * texts in, which here is the device's own. Called members only.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.util.Locale;

public class TUIThemeManager {

    private static final TUIThemeManager INSTANCE = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    public Locale getLocale(Context context) {
        return Locale.getDefault();
    }
}
