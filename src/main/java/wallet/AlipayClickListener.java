package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet's Alipay option: picks payment method 0.
 */
public final class AlipayClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public AlipayClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.updatePaymentSelection(0);
        return Unit.INSTANCE;
    }
}
