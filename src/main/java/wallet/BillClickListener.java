/*
 * Click handler written as a one-argument Kotlin function. It opens the wallet bills route through
 * ARouter and then returns Unit.
 */
package wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.constant.RouteUrl;
import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallets' (WalletActivity, WalletActivityV2) bill link: opens the bills screen.
 */
public final class BillClickListener extends Lambda implements Function1 {
    public final Activity activity;

    public BillClickListener(Activity activity) {
        // The 1 is the arity that Kotlin's Lambda base records.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // Navigating with the stored activity as context starts the bills screen from that
        // activity; the clicked view plays no part.
        ARouter.getInstance().build(RouteUrl.Wallet.billActivity).navigation(activity);
        return Unit.INSTANCE;
    }
}
