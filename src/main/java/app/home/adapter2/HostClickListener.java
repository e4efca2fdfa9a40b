/*
 * Click listener chosen by type. Type 0 reports item 3 to a HeaderProvider, and 1 opens the third
 * game page in a MessageDialog from a GameBoxDialog. Type 2 runs a RoomMemberDialog's
 * onPositiveClick, 3 acts as back on a WebActivityV2, and any other value passes the target and
 * clicked view to GiftDialog.i. The target must match its type, or the cast throws.
 */
package app.home.adapter2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.star.cosmo.web.ui.WebActivityV2;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import app.config.WebUrls;
import room.dialog.GameBoxDialog;
import room.dialog.MessageDialog;
import room.dialog.RoomMemberDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HostClickListener implements View.OnClickListener {

    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    public HostClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HeaderProvider provider = (HeaderProvider) this.target;
                Function1<? super Integer, Unit> onItemClick = provider.onItemClick;
                // Skipped when the provider has no callback.
                if (onItemClick != null) {
                    onItemClick.invoke(3);
                }
                return;
            }
            case 1: {
                Fragment fragment = (GameBoxDialog) this.target;
                MessageDialog dialog = new MessageDialog(WebUrls.THIRD_GAME_URL);
                Bundle bundle = new Bundle();
                // Same dialog setup as the other game entries, differing only in the third-game
                // URL.
                bundle.putBoolean("showClose", false);
                dialog.setArguments(bundle);
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            case 2: {
                RoomMemberDialog dialog = (RoomMemberDialog) this.target;
                // Only onPositiveClick runs here, and this branch does not dismiss the dialog
                // itself.
                dialog.onPositiveClick.invoke();
                return;
            }
            case 3: {
                ComponentActivity activity = (WebActivityV2) this.target;
                activity.onBackPressed();
                return;
            }
            default:
                // The clicked view is passed on together with the dialog.
                GiftDialog.i((GiftDialog) this.target, view);
                return;
        }
    }
}
