/*
 * Click listener chosen by type. Type 0 reports item 1 to a HeaderProvider, and 1 opens the first
 * game page in a MessageDialog from a GameBoxDialog. Type 2 reports 10 to a RelationTimePopup's
 * onSelect and closes the popup, and any other value acts as back on a WebActivity. The target
 * must be the class its type expects, or the cast throws ClassCastException.
 */
package app.home.adapter2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.star.cosmo.web.ui.WebActivity;

import app.config.WebUrls;
import room.dialog.GameBoxDialog;
import room.dialog.MessageDialog;
import room.dialog.RelationTimePopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeClickListener implements View.OnClickListener {

    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    public HomeClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HeaderProvider provider = (HeaderProvider) this.target;
                Function1<? super Integer, Unit> onItemClick = provider.onItemClick;
                // With no callback set, the tap is ignored.
                if (onItemClick != null) {
                    onItemClick.invoke(1);
                }
                return;
            }
            case 1: {
                Fragment fragment = (GameBoxDialog) this.target;
                MessageDialog dialog = new MessageDialog(WebUrls.FIRST_GAME_URL);
                Bundle bundle = new Bundle();
                // The showClose argument is set to false, and the dialog is then added to the game
                // box's parent fragment manager.
                bundle.putBoolean("showClose", false);
                dialog.setArguments(bundle);
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            case 2: {
                RelationTimePopup popup = (RelationTimePopup) this.target;
                Function1 onSelect = popup.onSelect;
                if (onSelect != null) {
                    onSelect.invoke(10);
                }
                // Dismiss runs whether or not onSelect was set, so the popup always closes on this
                // tap.
                popup.dismiss();
                return;
            }
            default: {
                ComponentActivity activity = (WebActivity) this.target;
                // Behaves as a back press on the web activity.
                activity.onBackPressed();
                return;
            }
        }
    }
}
