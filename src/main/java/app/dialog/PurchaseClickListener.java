package app.dialog;

import android.view.View;

import app.dialog2.PurchaseDialog;

/**
 * PurchaseDialog's buttons: kind 0 the close icon (dismisses), kind 1 the confirm text (calls the
 * listener and leaves the dialog open, the listener decides whether to dismiss it). They stood in the
 * shared dispatchers app.dialog2.PanelClickHandler / QuantityClickHandler (kind 0 each), whose other
 * branches are room dialogs that are not built.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseDialog dialog;
    public final int kind;

    public PurchaseClickListener(PurchaseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
            return;
        }
        PurchaseDialog.PurchaseListener listener = dialog.listener;
        if (listener != null) {
            listener.confirm();
        }
    }
}
