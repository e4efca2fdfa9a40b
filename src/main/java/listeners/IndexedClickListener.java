package listeners;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

/**
 * A click handler picked by index; index 3 (the one the wallet screen sets) is the wallet's back
 * button, which closes the screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ((WalletActivity) this.target).onBackPressed();
    }
}
