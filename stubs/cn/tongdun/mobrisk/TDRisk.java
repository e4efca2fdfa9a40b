/*
 * Stand-in for Tongdun's device-risk SDK (cn.tongdun.mobrisk, not served): the real one collects a
 * device fingerprint and asks its maker's risk service for labels. This plain stand-in knows of no risk:
 * init() keeps the context, and getBlackbox() answers a blackbox with no "device_risk_label".
 * Called members only.
 */
package cn.tongdun.mobrisk;

import android.content.Context;

import org.json.JSONObject;

public final class TDRisk {

    private static Context context;

    private TDRisk() {
    }

    public static void init(Context context) {
        TDRisk.context = context;
    }

    public static JSONObject getBlackbox() {
        return new JSONObject();
    }
}
