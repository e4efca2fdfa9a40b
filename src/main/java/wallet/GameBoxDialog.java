package wallet;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The offers wallet's Alipay option: picks payment type 0.
 */
public final class GameBoxDialog extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public GameBoxDialog(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.updatePaymentSelection(0);
        return Unit.INSTANCE;
    }
}
