/*
 * Image view for the medal of a noble level; medalResMap maps each level from 1 to 7 to its
 * drawable, and callers look the level up there.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.renbetia.melody.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The medal of a noble level; medalResMap gives the image of each level from 1 to 7.
 */
public final class NobleMedalView extends AppCompatImageView {
  /**
   * A level outside 1 to 7 gives null from get, so callers check the result before setting an
   * image.
   */
  public static final Map<Integer, Integer> medalResMap = new HashMap<>();

  static {
    medalResMap.put(1, R.drawable.common_noble_medal_1);
    medalResMap.put(2, R.drawable.common_noble_medal_2);
    medalResMap.put(3, R.drawable.common_noble_medal_3);
    medalResMap.put(4, R.drawable.common_noble_medal_4);
    medalResMap.put(5, R.drawable.common_noble_medal_5);
    medalResMap.put(6, R.drawable.common_noble_medal_6);
    medalResMap.put(7, R.drawable.common_noble_medal_7);
  }

  public NobleMedalView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
