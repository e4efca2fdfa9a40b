package app.wallet;

import com.star.cosmo.wallet.rxpay.alipay.OnSuccessAndErrorListener;

import toast.ToastUtil;

/**
 * The outcome of a WeChat payment: paid reloads the wallet's balance (and tells a web page that asked for the
 * recharge, AWalletServiceImpl), anything else is reported as
 * failed (as PayResultHandler does for Alipay).
 */
public final class WeChatPayResultCallback implements OnSuccessAndErrorListener {
    public final RechargeScreen activity;

    public WeChatPayResultCallback(RechargeScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        ToastUtil.show("支付成功");
        activity.loadBalance();
        com.star.cosmo.wallet.arouter.AWalletServiceImpl.charged();
    }

    @Override
    public final void onError(String result) {
        ToastUtil.show("支付失败");
    }
}
