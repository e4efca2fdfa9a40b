/*
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup), a library no registry here serves: a
 * BasePopupView that opens full width at the bottom of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
