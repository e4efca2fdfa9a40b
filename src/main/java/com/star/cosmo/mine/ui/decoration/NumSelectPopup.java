/*
 * Shows a bubble popup with seven preset rows and reports the tapped row's count string through
 * Callback. onCreate makes the bubble transparent and routes clicks on all seven rows back to this
 * view's onClick. onClick maps each row id to a fixed string: ll1, ll3, ll6, ll10, ll66 and ll99
 * give "1", "3", "6", "10", "66" and "99", while ll gives its own string. The callback must be set
 * before the first tap.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.View;

import cn.renbetia.melody.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import decoration.NumSelectCallback;

public class NumSelectPopup extends BubbleAttachPopupView implements View.OnClickListener {
    /**
     * Null until setCallback runs. A tap on any row before then throws NullPointerException in
     * onClick.
     */
    public Callback callback;

    /**
     * onClick passes the chosen count string to any implementation of this interface.
     */
    public interface Callback {
        void onSelected(String str);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_num_select_popup;
    }

    @Override
    public final void onClick(View view) {
        Callback callback;
        String str;
        int id2 = view.getId();
        if (id2 == R.id.ll) {
            callback = this.callback;
            str = "";
        } else if (id2 == R.id.ll1) {
            callback = this.callback;
            str = "1";
        } else if (id2 == R.id.ll3) {
            callback = this.callback;
            str = "3";
        } else if (id2 == R.id.ll6) {
            callback = this.callback;
            str = "6";
        } else if (id2 == R.id.ll10) {
            callback = this.callback;
            str = "10";
        } else if (id2 == R.id.ll66) {
            callback = this.callback;
            str = "66";
        } else if (id2 != R.id.ll99) {
            return;
        } else {
            callback = this.callback;
            str = "99";
        }
        callback.onSelected(str);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A transparent bubble background leaves only the rows' own layout visible.
        setBubbleBgColor(getContext().getResources().getColor(R.color.home_transparent));
        findViewById(R.id.ll).setOnClickListener(this);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll6).setOnClickListener(this);
        findViewById(R.id.ll10).setOnClickListener(this);
        findViewById(R.id.ll66).setOnClickListener(this);
        findViewById(R.id.ll99).setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public NumSelectPopup(Context context) {
        super(context);
    }
}
