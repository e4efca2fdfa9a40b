/*
 * Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup), a library no registry here serves: a
 * BasePopupView opened next to PopupInfo.atView or touchPoint, on a plain coloured background instead
 * of a drawn bubble.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
