/*
 * Lets the keyboard's send action submit a NumInputDialog: the typed text goes to the dialog's
 * onClick function, then the field is cleared and the dialog is dismissed.
 */
package decoration;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.jvm.functions.Function1;

public final class NumInputEditorListener implements TextView.OnEditorActionListener {
    public final NumInputDialog dialog;
    public final EditText input;

    public NumInputEditorListener(NumInputDialog numInputDialog, EditText editText) {
        this.dialog = numInputDialog;
        this.input = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        NumInputDialog dialog = this.dialog;
        boolean handled;
        // 4 is EditorInfo.IME_ACTION_SEND
        if (actionId == 4) {
            Function1 onClick = dialog.onClick;
            EditText input = this.input;
            if (onClick != null) {
                onClick.invoke(input.getText().toString());
            }
            // The field is cleared only after its text has been read and passed on, so the
            // callback gets the typed value.
            input.setText("");
            dialog.dismiss();
            handled = true;
        } else {
            // Returning false for any other action leaves it to the default editor handling.
            handled = false;
        }
        return handled;
    }
}
