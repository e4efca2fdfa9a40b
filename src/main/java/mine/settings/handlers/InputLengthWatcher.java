/*
 * Keeps the input screen's counter label in step with the text and enforces the activity's maximum
 * length. After every edit it shows the current length over the maximum. When the text is longer
 * than the maximum, it cuts the text back and puts the cursor at the end. Only afterTextChanged
 * does any work.
 */
package mine.settings.handlers;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.InputContentBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InputLengthWatcher implements TextWatcher {

    public final InputContentActivity activity;

    public InputLengthWatcher(final InputContentActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        TextView tvCount = ((InputContentBinding) activity.getMBinding()).numberTag;
        // Example: 12 characters with a maximum of 10 shows 12/10, then the text is cut to its
        // first 10 characters.
        tvCount.setText(s.length() + "/" + activity.getMaxLength());
        // 超出最大长度时截断并把光标移到末尾
        if (s.length() > activity.getMaxLength()) {
            EditText editText = ((InputContentBinding) activity.getMBinding()).inputContent;
            editText.setText(s.subSequence(0, activity.getMaxLength()));
            // The selection is set on the Editable read after setText, so the cursor lands after
            // the last kept character.
            Selection.setSelection(((InputContentBinding) activity.getMBinding()).inputContent.getText(), activity.getMaxLength());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
