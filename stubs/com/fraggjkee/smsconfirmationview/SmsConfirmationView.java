/*
 * Stand-in for SmsConfirmationView (com.fraggjkee.smsconfirmationview), a code-entry view no registry
 * here serves: a plain digit field of codeLength digits (4, or app:scv_codeLength) that tells its
 * OnChangeListener the code after each change and whether it is complete.
 */
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SmsConfirmationView extends LinearLayout {

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    private final EditText field;
    private final int codeLength;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app declares the attribute (attr/scv_codeLength): looked up by name, as the library's R is not here.
        int attr = context.getResources().getIdentifier("scv_codeLength", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            codeLength = 4;
        } else {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
            codeLength = values.getInt(0, 4);
            values.recycle();
        }
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        field.setEms(codeLength);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    onChangeListener.onCodeChange(s.toString(), s.length() == codeLength);
                }
            }
        });
        addView(field, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public String getEnteredCode() {
        return field.getText().toString();
    }

    public void setEnteredCode(String code) {
        field.setText(code);
    }
}
