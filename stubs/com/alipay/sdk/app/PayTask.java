/*
 * Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served and a payment service cannot
 * be had): payV2 takes the order string and answers unpaid (resultStatus 6001, the user left the
 * payment), so no order is paid and no balance changes. Called members only.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未支付");
        return result;
    }
}
