/*
 * TextWatcher that keeps exactly one of two buttons visible. The send button shows while the field
 * has any text, and the other button shows while it is empty. Only afterTextChanged does anything.
 */
package com.star.cosmo.room.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ViewExtensionsKt;

public final class SendButtonWatcher implements TextWatcher {
    public final TextView sendButton;
    public final ImageView toggleButton;

    public SendButtonWatcher(TextView textView, ImageView imageView) {
        this.sendButton = textView;
        this.toggleButton = imageView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean hasText;
        // Any character counts, even a single space; typing "a" shows the send button and hides
        // the other, and clearing the field reverses that.
        if (String.valueOf(editable).length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }
        Intrinsics.checkNotNullExpressionValue(this.sendButton, "btnSend");
        ViewExtensionsKt.setVisible(this.sendButton, hasText);
        Intrinsics.checkNotNullExpressionValue(this.toggleButton, "btn");
        ViewExtensionsKt.setVisible(this.toggleButton, !hasText);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
