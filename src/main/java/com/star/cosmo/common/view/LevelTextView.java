/*
 * Text view whose background is a bitmap from ExtraFunctionKt.getBackgroundForUserType. Each
 * method builds the bitmap on the calling thread and posts a BitmapSetter, with the bitmap and
 * this view, to the main looper, so they can be called off the UI thread.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

public final class LevelTextView extends AppCompatTextView {
  public static final int DEFAULT_STYLE = 0;

  public LevelTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void applyUserTypeBackground(int type, int styleType, int isValid) {
    // applyBackgroundAsync below runs the same steps with the same arguments.
    Bitmap backgroundBitmap = ExtraFunctionKt.getBackgroundForUserType(type, styleType, isValid);
    new Handler(Looper.getMainLooper()).post(new BitmapSetter(backgroundBitmap, this));
  }

  public final void applyNewUserBackground(int type, int isNewUser, long registerTime) {
    // 604800 seconds = 7 days
    boolean isMoreThanWeek = registerTime + 604800 > System.currentTimeMillis() / 1000;
    Bitmap backgroundBitmap =
        ExtraFunctionKt.getBackgroundForUserType(type, isMoreThanWeek ? 0 : 1, isNewUser);
    // Creating a Handler on the main looper is allowed from any thread, so the posted work always
    // runs on the UI thread.
    new Handler(Looper.getMainLooper()).post(new BitmapSetter(backgroundBitmap, this));
  }

  public final void applyBackgroundAsync(int type, int styleType, int isValid) {
    Bitmap backgroundBitmap = ExtraFunctionKt.getBackgroundForUserType(type, styleType, isValid);
    new Handler(Looper.getMainLooper()).post(new BitmapSetter(backgroundBitmap, this));
  }
}
