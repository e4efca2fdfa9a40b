package wallet;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The offers wallet's WeChat Pay option: picks payment type 1.
 */
public final class ProtoWriter extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public ProtoWriter(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.updatePaymentSelection(1);
        return Unit.INSTANCE;
    }
}
