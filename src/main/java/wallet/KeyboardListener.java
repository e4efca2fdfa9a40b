package wallet;

import com.blankj.utilcode.util.KeyboardUtils;
import com.star.cosmo.wallet.ui.WalletActivity;

/**
 * When the soft keyboard closes, the typed amount loses its focus.
 */
public final class KeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final WalletActivity activity;

    public KeyboardListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        if (height <= 0) {
            WalletActivity.bindingOf(activity).moneyInput.clearFocus();
        }
    }
}
