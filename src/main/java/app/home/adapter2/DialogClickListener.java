/*
 * Click listener whose behaviour is chosen by type, with target cast to match. Type 0 reports item
 * 2 to a HeaderProvider's onItemClick, and 1 opens the second game page in a MessageDialog from a
 * GameBoxDialog. Any other value dismisses a RoomMemberDialog. A target of the wrong class for its
 * type throws ClassCastException.
 */
package app.home.adapter2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.WebUrls;
import room.dialog.GameBoxDialog;
import room.dialog.MessageDialog;
import room.dialog.RoomMemberDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HeaderProvider provider = (HeaderProvider) this.target;
                Function1<? super Integer, Unit> onItemClick = provider.onItemClick;
                // onItemClick may be null, and in that case the click does nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(2);
                }
                return;
            }
            case 1: {
                Fragment fragment = (GameBoxDialog) this.target;
                MessageDialog dialog = new MessageDialog(WebUrls.SECOND_GAME_URL);
                Bundle bundle = new Bundle();
                // The showClose argument is set to false. The new dialog is then added to the
                // GameBoxDialog's parent fragment manager under the dialog's own tag.
                bundle.putBoolean("showClose", false);
                dialog.setArguments(bundle);
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            default: {
                RoomMemberDialog dialog = (RoomMemberDialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
