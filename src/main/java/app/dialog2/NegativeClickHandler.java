package app.dialog2;

import android.view.View;

/**
 * The negative button of SendDialog: hands the click to the dialog's listener, if one is set, and closes
 * the dialog. The id is the one the dialog passes (SendDialog.DEFAULT_ID).
 */
public final class NegativeClickHandler implements View.OnClickListener {
    public final SendDialog dialog;
    public final int id;

    public NegativeClickHandler(SendDialog sendDialog, int id) {
        this.dialog = sendDialog;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        SendDialog.SendListener listener = dialog.listener;
        if (listener != null) {
            listener.negativeClick();
        }
        dialog.dismiss();
    }
}
