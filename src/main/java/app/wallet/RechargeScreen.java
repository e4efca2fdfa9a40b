package app.wallet;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.common.ktx.LoadingWeakReference;

/**
 * A recharge screen the pay callbacks report to (RechargeCallback, WeChatPayCallback and the pay
 * results): WalletActivity and WalletActivityV2, both activities.
 */
public interface RechargeScreen extends LifecycleOwner {

    LoadingWeakReference getLoading();

    Handler getHandler();

    void loadBalance();

    /** Picks the payment method: 0 Alipay, 1 WeChat Pay. */
    void updatePaymentSelection(int method);
}
