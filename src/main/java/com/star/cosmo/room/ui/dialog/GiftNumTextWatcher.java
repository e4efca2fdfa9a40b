package com.star.cosmo.room.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the gift-count input's single button in step with the field while typing: 取消 (cancel) while
 * the field is empty, 确定 (confirm) once it holds a count, as GiftNumInputClickListener acts on click.
 */
public final class GiftNumTextWatcher implements TextWatcher {
    public final TextView toggleButton;

    public GiftNumTextWatcher(TextView textView) {
        this.toggleButton = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        toggleButton.setText(s.length() == 0 ? "取消" : "确定");
    }
}
