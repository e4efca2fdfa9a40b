/* Stand-in for TUIKit's ErrorMessageConverter (TUIKit is not served): an IM error as one line. */
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {

    public static String convertIMError(int code, String desc) {
        return desc == null || desc.isEmpty() ? "error " + code : desc;
    }
}
