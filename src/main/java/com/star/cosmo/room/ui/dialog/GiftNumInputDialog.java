/*
 * Bottom popup that collects a gift count. onCreate finds the confirm label and the input field
 * and gives the label its initial text. It then hands them to three listeners, one each for
 * typing, the keyboard action and a tap on the label. The editor and tap listeners also receive
 * this dialog, which holds clickListener as set through setOnClick.
 */
package com.star.cosmo.room.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.lxj.xpopup.core.BottomPopupView;

import room.dialog.GiftNumEditorActionListener;
import room.dialog.GiftNumInputClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftNumInputDialog extends BottomPopupView {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until setOnClick is called.
     */
    public Function1<? super String, Unit> clickListener;

    public final void setOnClick(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any earlier listener; only the latest one is kept.
        this.clickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.room_input_gift_count_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        EditText et_gift_num = (EditText) findViewById(R.id.et_input);
        // The initial text is set before the watcher is added, so this first change does not reach
        // the watcher.
        tv_confirm.setText("取消");
        et_gift_num.addTextChangedListener(new GiftNumTextWatcher(tv_confirm));
        et_gift_num.setOnEditorActionListener(new GiftNumEditorActionListener(et_gift_num, this));
        tv_confirm.setOnClickListener(new GiftNumInputClickListener(et_gift_num, tv_confirm, this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public GiftNumInputDialog(Context context) {
        super(context);
    }
}
