/*
 * Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served and a payment service cannot
 * be had): payV2 takes the order string and answers unpaid (resultStatus 6001, the user left the
 * payment), so no order is paid and no balance changes. Only a test may set payerPays (by code
 * among the tests); then payV2 reports the order paid to the order's notify_url, as Alipay notifies
 * the merchant's server, and answers 9000 when the server took it. Called members only.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Whether the user pays the orders shown: never here; a test alone sets it. */
    public static volatile boolean payerPays = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (!payerPays) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "未支付");
            return result;
        }
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String answer = notifyPaid(order);
        boolean taken = answer != null && answer.contains("\"code\":200");
        result.put("resultStatus", taken ? "9000" : "4000");
        result.put("result", taken ? "out_trade_no=" + order.get("out_trade_no") : "");
        result.put("memo", taken ? "支付成功" : "支付失败");
        return result;
    }

    /** Posts the trade to the order's notify_url; the answer's body, or null when it can't be sent. */
    private static String notifyPaid(Map<String, String> order) {
        String notifyUrl = order.get("notify_url");
        if (notifyUrl == null || order.get("out_trade_no") == null) {
            return null;
        }
        String form = "out_trade_no=" + URLEncoder.encode(order.get("out_trade_no"), StandardCharsets.UTF_8)
                + "&total_amount=" + URLEncoder.encode(String.valueOf(order.get("total_amount")), StandardCharsets.UTF_8)
                + "&trade_status=TRADE_SUCCESS";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    body.write(chunk, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
