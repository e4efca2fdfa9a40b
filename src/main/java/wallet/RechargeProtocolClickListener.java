/*
 * Click handler written as a one-argument Kotlin function. It opens the user agreement in the web
 * screen and returns Unit.
 */
package wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;

import app.config.WebUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallets' (WalletActivity, WalletActivityV2) recharge-agreement link: opens the agreement page in the web screen.
 */
public final class RechargeProtocolClickListener extends Lambda implements Function1 {
    public final Activity activity;

    public RechargeProtocolClickListener(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // The route receives the page address as its "url" string extra, taken from
        // WebUrls.userAgreementUrl; the stored activity is the context the route starts from.
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
