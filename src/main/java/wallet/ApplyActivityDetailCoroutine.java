package wallet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.constant.RouteUrl;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The offers wallet's bill link: opens the bills screen.
 */
public final class ApplyActivityDetailCoroutine extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public ApplyActivityDetailCoroutine(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        ARouter.getInstance().build(RouteUrl.Wallet.billActivity).navigation(activity);
        return Unit.INSTANCE;
    }
}
