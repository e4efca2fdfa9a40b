/*
 * Handles a tap on the dialog's toggle button. An empty count field sets the label to "取消"
 * (cancel) and closes the dialog. Otherwise the label becomes "确定" (confirm) and the text is
 * checked as a positive int: valid text goes unchanged to clickListener and the dialog closes, and
 * anything else shows a toast.
 */
package room.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.GiftNumInputDialog;

import toast.ToastUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftNumInputClickListener implements View.OnClickListener {

    public final EditText editText;
    public final TextView toggleButton;
    public final GiftNumInputDialog dialog;

    public GiftNumInputClickListener(EditText editText, TextView textView, GiftNumInputDialog dialog) {
        this.editText = editText;
        this.toggleButton = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GiftNumInputDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = this.editText;
        CharSequence text = editText.getText();
        // Only text that exists and has zero length counts as empty; null text takes the parse
        // branch.
        boolean isEmpty = text != null && text.length() == 0;
        TextView textView = this.toggleButton;

        if (isEmpty) {
            // The label is changed even though the dialog closes right after.
            textView.setText("取消");
            dialog.dismiss();
        } else {
            // Set before checking, so the label reads confirm even when the toast follows.
            textView.setText("确定");
            String str = editText.getText().toString();
            int parseInt;
            try {
                parseInt = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                // Non-digits and out-of-range values such as "99999999999" become 0, which the
                // next check rejects.
                parseInt = 0;
            }
            if (parseInt <= 0) {
                ToastUtil.show("请输入大于0的数字");
            } else {
                Function1 function1 = dialog.clickListener;
                if (function1 != null) {
                    // The raw string goes to the callback, so "05" arrives as "05".
                    function1.invoke(str);
                }

                dialog.dismiss();
            }
        }
    }
}
