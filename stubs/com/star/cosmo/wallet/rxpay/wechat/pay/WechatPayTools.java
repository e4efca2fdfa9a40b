/*
 * Stand-in for the WeChat Pay helper of the pay module (rxpay; it hands the order to the WeChat
 * SDK, which is not served, and WeChat Pay is billing that cannot be had): wechatPayApp takes the
 * order the server prepared and answers unpaid (errCode -2, the user left the payment) on the main
 * thread, as WeChat answers through its result screen; no order is paid and no balance changes.
 * Called members only.
 */
package com.star.cosmo.wallet.rxpay.wechat.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.wallet.rxpay.alipay.OnSuccessAndErrorListener;

public final class WechatPayTools {

    private WechatPayTools() {
    }

    public static void wechatPayApp(Context context, String appId, String mchId, String timestamp, String sign,
                                    String prepayId, String nonceStr, OnSuccessAndErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("-2"));
    }
}
