/*
 * Vertical list of four settings rows built in code from XML attributes: each row has a title, a
 * subtitle to its right and, in rows 1 to 3, a switch. The arrays hold each row's views by index
 * so that the getters can hand them to screens, which attach the click and check listeners.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.renbetia.melody.R;

/**
 * A group of four settings rows (panel1 to panel4), each a title, a subtitle and, for rows 1 to 3
 * when settingShowSwitch is set, a switch. Titles come from the settingTitle1 to settingTitle4
 * attributes.
 */
public final class SettingLayout extends LinearLayout {
    private final View[] panels = new View[4];
    private final TextView[] titles = new TextView[4];
    private final TextView[] subTitles = new TextView[4];
    /**
     * Three slots only: row 4 has no switch.
     */
    private final SwitchCompat[] switches = new SwitchCompat[3];

    public SettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingLayout);
        boolean showSwitch = a.getBoolean(R.styleable.SettingLayout_settingShowSwitch, false);
        String[] texts = {
                a.getString(R.styleable.SettingLayout_settingTitle1), a.getString(R.styleable.SettingLayout_settingTitle2),
                a.getString(R.styleable.SettingLayout_settingTitle3), a.getString(R.styleable.SettingLayout_settingTitle4)};
        // Recycled once every attribute has been read; the TypedArray can't be used after this.
        a.recycle();
        // 16dp in pixels, for example 32 on a screen of density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < 4; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            titles[i] = new TextView(context);
            // A missing title attribute gives null, which shows as empty text.
            titles[i].setText(texts[i]);
            // Width 0 with weight 1 lets the title take all the spare width, which pushes the
            // subtitle and the switch to the right edge.
            row.addView(titles[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            subTitles[i] = new TextView(context);
            row.addView(subTitles[i]);
            if (i < 3) {
                switches[i] = new SwitchCompat(context);
                // GONE rather than INVISIBLE, so a hidden switch takes no space; settingShowSwitch
                // applies to all three switches.
                switches[i].setVisibility(showSwitch ? VISIBLE : GONE);
                row.addView(switches[i]);
            }
            panels[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public final View getPanel1() {
        return panels[0];
    }

    public final View getPanel2() {
        return panels[1];
    }

    public final View getPanel3() {
        return panels[2];
    }

    public final View getPanel4() {
        return panels[3];
    }

    public final SwitchCompat getSwitchButton1() {
        return switches[0];
    }

    public final SwitchCompat getSwitchButton2() {
        return switches[1];
    }

    public final SwitchCompat getSwitchButton3() {
        return switches[2];
    }

    /**
     * Only the first row's subtitle can be set from outside.
     */
    public final void setSubTitle1(String text) {
        subTitles[0].setText(text);
    }
}
