/*
 * Title bar built in code: a back button at the start, a centred title, and at the end a menu
 * button and a hidden upload text, all in a FrameLayout at least 48dp tall. The back button
 * finishes the activity found by unwrapping the view's context. Screens style the title through
 * the setters and reach the menu and upload views through the getters.
 */
package com.star.cosmo.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.renbetia.melody.R;

/**
 * A screen's title bar: a back button that closes the screen, the title in the middle and a menu
 * button on the right.
 */
public final class TitleBarView extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;

    private final ImageButton back;
    private final TextView title;
    private final ImageButton menu;
    private final TextView uploadtBtn;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels, used as the bar's minimum height and as the square size of both icon
        // buttons.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        back = new ImageButton(context);
        back.setImageResource(R.mipmap.common_back_icon);
        back.setBackground(null);
        back.setOnClickListener(v -> {
            // The view's context may be a wrapper around the activity, so it is unwrapped rather
            // than cast.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Centred on the whole bar, not on the space between the buttons, so a long title can run
        // under them.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        menu = new ImageButton(context);
        menu.setBackground(null);
        // No image is set here; screens set one through getMenu.
        addView(menu, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));
        // A text button on the right (the music screen's upload), shown by the screens that use it.
        uploadtBtn = new TextView(context);
        uploadtBtn.setText("上传");
        uploadtBtn.setGravity(Gravity.CENTER);
        uploadtBtn.setVisibility(GONE);
        // Takes the same end position as the menu button, so when both are visible they overlap.
        addView(uploadtBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(height);
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts until it reaches an Activity; a chain without one ends
        // in null, and then the back button does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public final void setTitle(String text) {
        title.setText(text);
    }

    public final void setTitleSize(float sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public final void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public final void setBackButton(int resId) {
        back.setImageResource(resId);
    }

    public final ImageButton getMenu() {
        return menu;
    }

    public final TextView getUploadtBtn() {
        return uploadtBtn;
    }
}
