package wallet;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.WebUrls;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The offers wallet's recharge-agreement link: opens the agreement page in the web screen.
 */
public final class DecorationRepository extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public DecorationRepository(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
