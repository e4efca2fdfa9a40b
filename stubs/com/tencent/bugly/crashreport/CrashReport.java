/*
 * Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport). The real library is served, but on
 * init it reports to its maker's servers (strategy and upload hosts), which no run here may contact, and
 * its native part is built for Android devices only. This plain stand-in keeps what the app hands it
 * (app id, user id, user data, device model) in memory and uploads nothing. Called members only.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {

    private static String appId;
    private static String userId;
    private static String deviceModel;
    private static final Map<String, String> USER_DATA = new HashMap<>();

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value);
    }

    public static void setDeviceModel(Context context, String deviceModel) {
        CrashReport.deviceModel = deviceModel;
    }
}
