/*
 * Click handler for the agreement checkbox on the offers wallet. Each tap flips the screen's
 * privacyChecked flag and redraws the selector icon to match.
 */
package wallet;

import binding.WalletActivityWalletV2Binding;
import cn.renbetia.melody.R;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The offers wallet's recharge-agreement check: each tap turns the agreement over and shows it.
 */
public final class OffersPrivacyClickListener extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public OffersPrivacyClickListener(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // OffersRechargeClickListener reads this flag before anything else, so a recharge stays
        // blocked while it is false.
        activity.privacyChecked = !activity.privacyChecked;
        ((WalletActivityWalletV2Binding) activity.getMBinding()).privacySelectorImageView.setImageResource(
                activity.privacyChecked ? R.mipmap.common_icon_selected : R.drawable.common_shape_circle_white);
        return Unit.INSTANCE;
    }
}
