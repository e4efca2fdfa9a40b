package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet's WeChat Pay option: picks payment method 1.
 */
public final class WechatClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public WechatClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.updatePaymentSelection(1);
        return Unit.INSTANCE;
    }
}
