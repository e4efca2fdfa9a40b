/* Stand-in for TUIKit's toast helper (see TUILogin): shows the text as a long Android toast. */
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.widget.Toast;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        Application application = com.blankj.utilcode.util.Utils.getApp();
        Toast.makeText(application, message, Toast.LENGTH_LONG).show();
    }
}
