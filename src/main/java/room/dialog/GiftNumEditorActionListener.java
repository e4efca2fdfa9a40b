/*
 * Handles the keyboard's send action in the gift-count field. Text that parses as an int above
 * zero goes as the raw string to the dialog's clickListener, and the dialog then closes. Zero,
 * negative numbers, non-digits and values beyond the int range show a toast asking for a number
 * greater than 0 and keep the dialog open.
 */
package room.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import toast.ToastUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftNumEditorActionListener implements TextView.OnEditorActionListener {

    public final EditText editText;
    public final GiftNumInputDialog dialog;

    public GiftNumEditorActionListener(EditText editText, GiftNumInputDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        GiftNumInputDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only the send action is handled; any other action returns false and gets the editor's
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            EditText editText = this.editText;
            CharSequence text = editText.getText();
            // Empty text does nothing but still counts as handled.
            if (text != null && text.length() > 0) {
                String str = editText.getText().toString();
                int parseInt;
                try {
                    parseInt = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    // Non-numeric text or a value beyond the int range, such as "3000000000",
                    // becomes 0 and falls into the toast branch.
                    parseInt = 0;
                }
                if (parseInt <= 0) {
                    ToastUtil.show("请输入大于0的数字");
                } else {
                    Function1 function1 = dialog.clickListener;
                    if (function1 != null) {
                        // The callback gets the text as typed, not the parsed number: "007" or
                        // "+5" is passed on unchanged.
                        function1.invoke(str);
                    }

                    dialog.dismiss();
                }
            }
            // Send is reported as consumed in every case, even when nothing happened.
            return true;
        }

        return false;
    }
}
