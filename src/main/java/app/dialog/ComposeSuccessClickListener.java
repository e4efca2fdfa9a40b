package app.dialog;

import android.view.View;

/**
 * ComposeSuccessDialog's confirm button: closes the dialog. It stood in app.ui3.ActionClickListener
 * (kind 1), whose other branches are screens and room dialogs that are not built.
 */
public final class ComposeSuccessClickListener implements View.OnClickListener {
    public final ComposeSuccessDialog dialog;

    public ComposeSuccessClickListener(ComposeSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
