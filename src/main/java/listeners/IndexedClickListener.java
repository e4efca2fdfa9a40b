package listeners;

import android.view.View;

import android.app.Activity;

/**
 * A click handler picked by index; index 3 (the one the wallet screens set) is the wallet's back
 * button, which closes the screen (WalletActivity or WalletActivityV2).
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
        ((Activity) this.target).onBackPressed();
    }
}
