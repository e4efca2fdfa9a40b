/*
 * Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup), a library no registry here serves: a
 * centred popup with a title, a content text, an input and cancel / confirm buttons. With a bound
 * layout it fills that layout's views named tv_title, tv_content, et_input, tv_cancel and tv_confirm
 * (those it has); without one it builds them plainly. Confirm hands the input to the confirm listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Fills its texts and input and wires cancel and confirm once, in onCreate() at the first show.
 * Either button calls its listener and then dismisses the popup. Confirm passes the input's text
 * as it stands, or an empty string when there is no input view.
 */
public class InputConfirmPopupView extends BasePopupView {

    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public CharSequence inputContent;
    public OnInputConfirmListener inputConfirmListener;
    public OnCancelListener cancelListener;
    public int bindLayoutId;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView;
        TextView contentView;
        EditText input;
        View cancel;
        View confirm;
        if (bindLayoutId != 0) {
            titleView = find("tv_title");
            contentView = find("tv_content");
            input = find("et_input");
            cancel = find("tv_cancel");
            confirm = find("tv_confirm");
        } else {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            titleView = new TextView(getContext());
            contentView = new TextView(getContext());
            input = new EditText(getContext());
            Button cancelButton = new Button(getContext());
            cancelButton.setText(android.R.string.cancel);
            Button confirmButton = new Button(getContext());
            confirmButton.setText(android.R.string.ok);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.addView(cancelButton);
            buttons.addView(confirmButton);
            column.addView(titleView);
            column.addView(contentView);
            column.addView(input);
            column.addView(buttons);
            addView(column);
            cancel = cancelButton;
            confirm = confirmButton;
        }
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(content == null || content.length() == 0 ? GONE : VISIBLE);
        }
        if (input != null) {
            input.setHint(hint);
            input.setText(inputContent);
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (inputConfirmListener != null) {
                    inputConfirmListener.onConfirm(input == null ? "" : input.getText().toString());
                }
                dismiss();
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        // Looks up the id by name in the app's package at run time, where XPopup uses its own
        // resource ids. A name the app does not define, or a view the layout lacks, gives null,
        // and that part is skipped.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }
}
