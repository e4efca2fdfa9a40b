package room.dialog;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.NumSelectAttachPopup;

/**
 * Passes the typed text unparsed to onNumInputResult, together with the popup and the anchor view
 * this listener was built with.
 */
public final class GiftCountSelectListener implements NumSelectAttachPopup.InputCallback {
    public final NumSelectAttachPopup popup;
    public final View anchorView;
    public final RoomSelectGiftDialog dialog;

    public GiftCountSelectListener(NumSelectAttachPopup numSelectAttachPopup, TextView textView, RoomSelectGiftDialog roomSelectGiftDialog) {
        this.popup = numSelectAttachPopup;
        this.anchorView = textView;
        this.dialog = roomSelectGiftDialog;
    }

    public final void onNumInput(String str) {
        RoomSelectGiftDialog.Companion.onNumInputResult(popup, anchorView, this.dialog, str);
    }
}
