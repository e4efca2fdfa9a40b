/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup), a library no registry here serves: the settings a
 * popup is shown with (see BasePopupView for which ones the stand-in acts on).
 */
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** The view an attached popup opens next to. */
    public View atView;
    /** The point an attached popup opens at, when it has no atView. */
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean hasStatusBarShadow = false;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    public boolean isViewMode;
    public boolean isClickThrough;
    public int borderRadius;
}
