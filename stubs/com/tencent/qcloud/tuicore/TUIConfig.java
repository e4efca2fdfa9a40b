/*
 * Stand-in for TUIKit's TUIConfig (TUIKit is not served): the application context the kit was set
 * up with. This process sets up no kit, so there is none and callers fall back to their defaults.
 * Called members only.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
