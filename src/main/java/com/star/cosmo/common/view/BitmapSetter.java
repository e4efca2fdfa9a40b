package com.star.cosmo.common.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Sets a bitmap as a view's background; LevelTextView posts it to the main thread.
 */
public final class BitmapSetter implements Runnable {
  public final Bitmap bitmap;
  public final View view;

  public BitmapSetter(Bitmap bitmap, View view) {
    this.bitmap = bitmap;
    this.view = view;
  }

  @Override
  public final void run() {
    view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
  }
}
