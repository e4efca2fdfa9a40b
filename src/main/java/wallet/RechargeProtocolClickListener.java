package wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.wallet.ui.WalletActivity;

import app.config.WebUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet's recharge-agreement link: opens the agreement page in the web screen.
 */
public final class RechargeProtocolClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public RechargeProtocolClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
