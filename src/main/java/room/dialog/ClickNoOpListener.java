/*
 * Click listener whose onClick only reads a constant, so a click has no visible effect.
 */
package room.dialog;

import android.view.View;

public final class ClickNoOpListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = GameBoxPurchaseCoinDialog.DEFAULT_VALUE;
    }
}
