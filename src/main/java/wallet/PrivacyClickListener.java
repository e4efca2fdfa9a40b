/*
 * Click handler for the agreement checkbox on the first wallet. Each tap flips privacyAgreed and
 * redraws the selector icon to match.
 */
package wallet;

import com.star.cosmo.wallet.ui.WalletActivity;

import cn.renbetia.melody.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet's recharge-agreement check: each tap turns the agreement over and shows it.
 */
public final class PrivacyClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public PrivacyClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // RechargeClickListener refuses to go on while this flag is false.
        activity.privacyAgreed = !activity.privacyAgreed;
        // The binding is reached through WalletActivity.bindingOf. The selected mipmap is shown
        // for true and the white circle for false.
        WalletActivity.bindingOf(activity).privacySelectorImageView.setImageResource(
                activity.privacyAgreed ? R.mipmap.common_icon_selected : R.drawable.common_shape_circle_white);
        return Unit.INSTANCE;
    }
}
