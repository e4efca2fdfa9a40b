/*
 * Settings row with a title, a subtitle and a panel view, filled from the CommonSettingItem XML
 * attributes when inflated. The setters write a TextView and keep the string, so the getters
 * return the last value set, not the TextView's current text.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.renbetia.melody.R;

public final class ItemLayout extends FrameLayout {
  public String subTitle;
  public final TextView subTitleView;
  public String title;
  public final TextView titleView;
  public View panel;

  public ItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // Inflating with this as root attaches the layout, and the lookups then search the new
    // children.
    View layout = View.inflate(context, R.layout.common_item_layout, this);
    this.titleView = layout.findViewById(R.id.title1);
    this.subTitleView = layout.findViewById(R.id.subTitle1);
    // The switch is only looked up and not stored, so this class offers no access to it.
    SwitchCompat switchCompat = layout.findViewById(R.id.switchButton1);
    this.panel = layout.findViewById(R.id.panel1);
    TypedArray obtainStyledAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.CommonSettingItem);
    setTitle1(obtainStyledAttributes.getString(R.styleable.CommonSettingItem_csi_title1));
    // Called even when the attribute is missing, so a null subtitle is set and its view still made
    // visible.
    setSubTitle1(obtainStyledAttributes.getString(R.styleable.CommonSettingItem_csi_subTitle1));
    obtainStyledAttributes.recycle();
  }

  public final View getPanel1() {
    return this.panel;
  }

  public final String getSubTitle1() {
    return this.subTitle;
  }

  public final String getTitle1() {
    return this.title;
  }

  public final void setPanel1(View view) {
    // Only the stored reference changes; the view from the layout stays where it was.
    this.panel = view;
  }

  public final void setSubTitle1(String str) {
    TextView textView = this.subTitleView;
    textView.setText(str);
    // Every call makes the subtitle visible, with null or empty text too, so nothing here hides it
    // again.
    textView.setVisibility(View.VISIBLE);
    this.subTitle = str;
  }

  public final void setTitle1(String str) {
    this.titleView.setText(str);
    this.title = str;
  }
}
