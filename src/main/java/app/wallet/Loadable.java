package app.wallet;

import com.star.cosmo.wallet.ui.BillActivity;

/**
 * Whatever generatedComponent returns in ActivityAttachCallback must implement this interface. It
 * injects the given activity's members.
 */
public interface Loadable {

    void injectBillActivity(BillActivity billActivity);
}
