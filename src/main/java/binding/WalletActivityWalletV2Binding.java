/*
 * View binding for the offers wallet layout, filled from views looked up elsewhere. The
 * constructor stores a root LinearLayoutCompat and ten child views, and getRoot returns the root.
 * Every field is public and final and is set once, with no null checks in this class.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the offers wallet screen (layout wallet_activity_wallet_v2), as WalletActivityV2 looks
 * them up.
 */
public final class WalletActivityWalletV2Binding implements ViewBinding {
    /**
     * Public, so callers can use it typed as LinearLayoutCompat, while getRoot returns the same
     * object as a View.
     */
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat alipayContainer;
    public final AppCompatTextView balance;
    public final TextView billTv;
    public final LinearLayoutCompat privacyContainer;
    public final ImageView privacySelectorImageView;
    public final TextView rechargeProtocal;
    public final AppCompatButton rightNowRecharge;
    public final RecyclerView rvList;
    public final Toolbar toolbar;
    public final LinearLayoutCompat wechatContainer;

    /**
     * Parameters follow the field order, root first. The three LinearLayoutCompat containers share
     * a type, and billTv and rechargeProtocal are both TextViews. balance, an AppCompatTextView,
     * would also fit either TextView slot. So a swapped argument compiles and binds the wrong
     * view.
     */
    public WalletActivityWalletV2Binding(LinearLayoutCompat rootView, LinearLayoutCompat alipayContainer, AppCompatTextView balance,
            TextView billTv, LinearLayoutCompat privacyContainer, ImageView privacySelectorImageView, TextView rechargeProtocal,
            AppCompatButton rightNowRecharge, RecyclerView rvList, Toolbar toolbar, LinearLayoutCompat wechatContainer) {
        this.rootView = rootView;
        this.alipayContainer = alipayContainer;
        this.balance = balance;
        this.billTv = billTv;
        this.privacyContainer = privacyContainer;
        this.privacySelectorImageView = privacySelectorImageView;
        this.rechargeProtocal = rechargeProtocal;
        this.rightNowRecharge = rightNowRecharge;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.wechatContainer = wechatContainer;
    }

    @Override
    public View getRoot() {
        // No annotations here; the root comes back as a plain View.
        return rootView;
    }
}
