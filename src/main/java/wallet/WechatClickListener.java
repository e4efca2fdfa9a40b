/*
 * Click handler written as a one-argument Kotlin function. It selects WeChat Pay by calling
 * updatePaymentSelection(1) on the recharge screen it was built with, then returns Unit.
 */
package wallet;

import android.view.View;

import app.wallet.RechargeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallets' (WalletActivity, WalletActivityV2) WeChat Pay option: picks payment method 1.
 */
public final class WechatClickListener extends Lambda implements Function1 {
    public final RechargeScreen activity;

    public WechatClickListener(RechargeScreen activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is ignored, so the same handler can serve any view on either wallet
        // screen.
        activity.updatePaymentSelection(1);
        return Unit.INSTANCE;
    }
}
