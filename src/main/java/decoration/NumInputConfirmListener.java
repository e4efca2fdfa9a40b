/*
 * Handles the confirm button of a NumInputDialog. Empty input only relabels the button, while
 * other input relabels it and passes the text to the dialog's onClick function; the dialog is
 * dismissed in both cases.
 */
package decoration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.jvm.functions.Function1;

public final class NumInputConfirmListener implements View.OnClickListener {
    public final EditText input;
    public final TextView confirmButton;
    public final NumInputDialog dialog;

    public NumInputConfirmListener(EditText editText, TextView textView, NumInputDialog numInputDialog) {
        this.input = editText;
        this.confirmButton = textView;
        this.dialog = numInputDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NumInputDialog dialog = this.dialog;
        EditText input = this.input;
        CharSequence text = input.getText();
        // Only non-null text of length 0 counts as empty here.
        boolean empty = text != null && text.length() == 0;
        TextView confirmButton = this.confirmButton;
        if (empty) {
            confirmButton.setText("取消");
        } else {
            confirmButton.setText("确定");
            Function1 onClick = dialog.onClick;
            if (onClick != null) {
                // onClick gets the raw text; when NumSelectCallback opened the dialog, it is a
                // MaxNumberValidator, which parses the text and checks the limit of 99.
                onClick.invoke(input.getText().toString());
            }
        }
        dialog.dismiss();
    }
}
