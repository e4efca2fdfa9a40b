/*
 * Routes one click to one of three targets, chosen by the action code given at construction. The
 * target is stored as an Object and cast on each click, so the code and the target's type must
 * match or the cast throws ClassCastException.
 */
package app.hilt;

import android.view.View;

import com.star.cosmo.message.ui.system.SystemMessageActivity;

import room.dialog.BanMicDialog;
import room.dialog.MicSelectPopupDialog;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Code 0 sends the system message screen back, as if the back key were pressed.
            case 0:
                ((SystemMessageActivity) target).onBackPressed();
                break;
            case 1:
                ((BanMicDialog) target).dismiss();
                break;
            // Every code other than 0 and 1 lands here, for example 2 or -1.
            default: {
                MicSelectPopupDialog dialog = (MicSelectPopupDialog) target;
                Function1 listener = dialog.onSelected;
                // The selection callback is optional; the popup is dismissed whether or not it is
                // set.
                if (listener != null) {
                    listener.invoke(3);
                }
                dialog.dismiss();
            }
        }
    }
}
