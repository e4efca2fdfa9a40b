/*
 * Handles the server reply to a WeChat Pay recharge order request. It hides the recharge screen's
 * loading view on both outcomes. It starts the app payment through WechatPayTools when order data
 * is present, and otherwise shows the server's message or a default failure text.
 */
package app.wallet;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;
import android.content.Context;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WeChatPayCallback extends LiveRequestCallback<WeChatPayData> {
    public final RechargeScreen activity;

    public WeChatPayCallback(RechargeScreen walletActivityV2) {
        super(walletActivityV2);
        this.activity = walletActivityV2;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoading(), false);
        // Unlike the Alipay path, a failure here also shows a fixed service-error toast after the
        // base class has handled it.
        ToastUtil.showToast("服务异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<WeChatPayData> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        LoadingViewKt.toggleVisibility(this.activity.getLoading(), false);
        if (baseResponse.getData() != null) {
            WeChatPayData weChatPayData = baseResponse.getData();
            Intrinsics.checkNotNull(weChatPayData);
            RechargeScreen walletActivityV2 = this.activity;
            String string2 = weChatPayData.getAppId();
            // A null app id is replaced by the constant string below; the other fields are passed
            // as they are, even when null.
            if (string2 == null) {
                string2 = "WECHAT_APP_ID";
            }

            // The screen serves as the context for the payment call and is also passed to the
            // result callback.
            WechatPayTools.wechatPayApp((Context) walletActivityV2, string2, weChatPayData.getMchId(), weChatPayData.getTimestamp(), weChatPayData.getPaySign(), weChatPayData.getPrepayId(), weChatPayData.getNonceStr(), new WeChatPayResultCallback(walletActivityV2));
            return;
        }
        String string3 = baseResponse.getMsg();
        if (string3 == null || string3.length() == 0) {
            ToastUtil.showToast("充值失败");
        } else {
            string3 = baseResponse.getMsg();
            ToastUtil.showToast(string3);
        }
    }
}
