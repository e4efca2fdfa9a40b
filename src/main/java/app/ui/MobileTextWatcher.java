package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a phone number or SMS code field to digits: any other character typed is removed.
 */
public final class MobileTextWatcher implements TextWatcher {

    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        editing = true;
        try {
            for (int i = s.length() - 1; i >= 0; i--) {
                if (!Character.isDigit(s.charAt(i))) {
                    s.delete(i, i + 1);
                }
            }
        } finally {
            editing = false;
        }
    }
}
