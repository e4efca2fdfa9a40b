/*
 * Shows a bottom popup where the user types a number. The confirm text view is passed to a
 * GiftNumTextWatcher attached to the input. Both the keyboard's editor action and a tap on confirm
 * are handled by listeners that hold this dialog and the EditText. The onClick function, set
 * through setOnClick, holds the String callback those listeners can reach, and it stays null until
 * setOnClick is called.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.lxj.xpopup.core.BottomPopupView;
import com.star.cosmo.room.ui.dialog.GiftNumTextWatcher;

import decoration.NumInputConfirmListener;
import decoration.NumInputEditorListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NumInputDialog extends BottomPopupView {

    public static final int INIT_MARKER;

    /**
     * Null until setOnClick runs. Set it before the popup is shown so that confirming has
     * somewhere to deliver the text.
     */
    public Function1<? super String, Unit> onClick;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_input_count_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView textView = (TextView) findViewById(R.id.tv_confirm);
        EditText editText = (EditText) findViewById(R.id.et_input);
        // The watcher is given the confirm view, so edits to the input can be reflected on it.
        editText.addTextChangedListener(new GiftNumTextWatcher(textView));
        editText.setOnEditorActionListener(new NumInputEditorListener(this, editText));
        textView.setOnClickListener(new NumInputConfirmListener(editText, textView, this));
    }

    public final void setOnClick(Function1<? super String, Unit> function1) {
        // A null listener is rejected at once with Kotlin's null-parameter exception instead of
        // being stored.
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.onClick = function1;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public NumInputDialog(Context context) {
        super(context);
    }
}
