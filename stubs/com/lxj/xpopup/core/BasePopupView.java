/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup), a library no registry here serves: a popup view
 * shown in a plain Dialog. show() inflates getImplLayoutId() into it once (then onCreate()), shows the
 * Dialog (then onShow()); dismiss() closes it (then onDismiss()). Of PopupInfo it acts on the position
 * (popupPosition, atView, touchPoint), hasShadowBg, dismiss on touch outside / back, autoOpenSoftInput
 * and isDestroyOnDismiss; the rest is kept and not drawn. It is a LifecycleOwner: created at the first
 * show, resumed while shown, stopped when dismissed.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

/**
 * Shows the popup in a plain Dialog with no opening or closing animation, unlike XPopup, which
 * animates each popup in and out. The first show() inflates the layout once and moves the
 * Lifecycle to created. Each later show() builds the Dialog if there is none and resumes the
 * Lifecycle. The Dialog's dismiss listener, not dismiss() itself, stops the Lifecycle and calls
 * onDismiss().
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown in the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The most height the popup takes, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Names of fragments the popup's content adds; the stand-in keeps none of its own. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        if (dialog == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
            dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
            dialog.setOnDismissListener(d -> dismissed());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            place(params);
            window.setAttributes(params);
        }
        dialog.show();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText input = firstEditText(this);
            if (input != null) {
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void dismissed() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        // Only the Dialog is dropped, so the next show() builds a new window. The inflated content
        // and the created flag stay, so onCreate() does not run again. The Lifecycle stops at
        // ON_STOP and never reaches ON_DESTROY, unlike XPopup, which destroys the popup here.
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            dialog = null;
        }
    }

    /** Where the window opens: next to atView / touchPoint, else on the side of popupPosition. */
    protected void place(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupPosition position = popupInfo.popupPosition;
        if (popupInfo.atView != null || popupInfo.touchPoint != null) {
            int x;
            int y;
            int below;
            if (popupInfo.atView != null) {
                int[] location = new int[2];
                popupInfo.atView.getLocationOnScreen(location);
                x = location[0];
                y = location[1];
                below = y + popupInfo.atView.getHeight();
            } else {
                x = (int) popupInfo.touchPoint.x;
                y = (int) popupInfo.touchPoint.y;
                below = y;
            }
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            // Only Top puts the popup above its anchor, clamped at the screen's top edge; any
            // other position opens it below. Unlike XPopup's attached popups, it never moves to
            // the other side when there is no room.
            params.y = position == PopupPosition.Top ? Math.max(0, y - getMeasuredHeight()) : below;
        } else if (position == PopupPosition.Right) {
            params.gravity = Gravity.END;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (position == PopupPosition.Top) {
            params.gravity = Gravity.TOP;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (position == PopupPosition.Bottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.CENTER;
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? max : Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
