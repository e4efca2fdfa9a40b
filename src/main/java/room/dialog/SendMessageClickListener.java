/*
 * Click listener for an input message dialog. Non-empty text from the edit field is passed to the
 * dialog's sendMsgListener. In every case the field is then cleared and the dialog dismissed.
 */
package room.dialog;

import android.view.View;
import android.widget.EditText;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SendMessageClickListener implements View.OnClickListener {
    public final InputMessageDialog dialog;
    public final EditText input;

    public SendMessageClickListener(EditText edText, InputMessageDialog inputMessageDialog) {
        this.input = edText;
        this.dialog = inputMessageDialog;
    }

    @Override
    public final void onClick(View v) {
        InputMessageDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = this.input;
        // Empty text skips sending but still clears and dismisses. Whitespace such as " " has
        // length 1, so it counts as non-empty and is sent.
        if (editText.getText().toString().length() > 0) {
            Function1 sendMsgListener = dialog.sendMsgListener;
            // sendMsgListener is optional, and a null listener only skips the send.
            if (sendMsgListener != null) {
                sendMsgListener.invoke(editText.getText().toString());
            }
        }
        // Cleared only after the text was read, so the listener receives the string that was
        // entered.
        editText.setText("");
        dialog.dismiss();
    }
}
