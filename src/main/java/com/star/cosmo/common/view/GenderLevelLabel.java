/*
 * Draws a user's label row: a gender badge with age, a new-user flag, an anchor level, a wealth
 * level, a noble medal and an optional custom image. updateAll sets all of them, updateLevels
 * everything but gender, and resetLabels shows only gender and hides the rest. The level views are
 * drawn through LevelTextView.applyNewUserBackground with type 1 for the anchor and 0 for wealth,
 * and the medal is picked from NobleMedalView.medalResMap. Images are loaded with Coil.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.renbetia.melody.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Map;

import app.dialog2.ImageBinder;

import app.ui2.ViewExtensionsKt;

public final class GenderLevelLabel extends LinearLayout {
  public final LinearLayoutCompat genderContainer;
  public final LevelTextView anchorLevelView;
  public final TextView ageText;
  public final LevelTextView personalLevelView;
  public final NobleMedalView nobleMedalView;
  public final ImageView newUserImage;
  public final ImageView customLabImage;
  public final ImageView sexImage;

  public GenderLevelLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.common_gender_level_lab, this, true);
    this.personalLevelView = findViewById(R.id.personalLevelText);
    this.anchorLevelView = findViewById(R.id.anchorLevelText);
    this.nobleMedalView = findViewById(R.id.nmv);
    this.sexImage = findViewById(R.id.iv_sex);
    this.newUserImage = findViewById(R.id.iv_new_user);
    this.customLabImage = findViewById(R.id.iv_custom_lab);
    this.ageText = findViewById(R.id.tvAge);
    this.genderContainer = findViewById(R.id.genderContainer);
  }

  private final void setNewUserStatus(boolean visible) {
    // GONE, so a hidden flag takes up no space in the row.
    this.newUserImage.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void updateAll(
      int gender,
      int age,
      boolean isNewUser,
      int anchorLevel,
      int wealthLevel,
      long anchorLevelExpire,
      long wealthLevelExpire,
      int nobleLevel,
      int nobleExpire) {
    updateGender(gender, age);
    setNewUserStatus(isNewUser);
    this.anchorLevelView.applyNewUserBackground(1, anchorLevel, anchorLevelExpire);

    // Same call as the anchor line but with type 0 and the wealth values.
    this.personalLevelView.applyNewUserBackground(0, wealthLevel, wealthLevelExpire);
    updateNobleMedal(nobleLevel, nobleExpire);
  }

  public final void updateLevels(
      boolean isNewUser,
      int anchorLevel,
      int wealthLevel,
      long anchorLevelExpire,
      long wealthLevelExpire,
      int nobleLevel,
      int nobleExpire) {
    // Leaves the gender badge and age as they were; use updateAll when those change too.
    setNewUserStatus(isNewUser);
    this.anchorLevelView.applyNewUserBackground(1, anchorLevel, anchorLevelExpire);

    this.personalLevelView.applyNewUserBackground(0, wealthLevel, wealthLevelExpire);
    updateNobleMedal(nobleLevel, nobleExpire);
  }

  public final void updateGender(int gender, int age) {
    LinearLayoutCompat linearLayoutCompat = this.genderContainer;
    // Any negative gender hides the whole badge and keeps the old age and icon in place.
    if (gender < 0) {
      ViewExtensionsKt.setVisible(linearLayoutCompat, false);
      return;
    }
    ViewExtensionsKt.setVisible(linearLayoutCompat, true);
    this.ageText.setText(String.valueOf(age));
    ImageView imageView = this.sexImage;
    // Only 1 takes the boy background and icon; any other value from 0 up, for example 0 or 2,
    // takes the girl branch.
    if (gender == 1) {
      linearLayoutCompat.setBackgroundResource(R.drawable.common_shape_bg_corners_9);
      Integer boyImage = R.mipmap.common_boy_img;
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
      imageRequestBuilder.data(boyImage);
      ImageBinder.load(imageRequestBuilder, imageView, imageLoader);
    } else {
      Integer girlImage = R.mipmap.common_girl_img;
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
      imageRequestBuilder.data(girlImage);
      // This branch sets the target and enqueues the request on the loader directly rather than
      // going through ImageBinder.
      imageRequestBuilder.target(imageView);
      imageLoader.enqueue(imageRequestBuilder.build());
      linearLayoutCompat.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9);
    }
  }

  public final void updateNobleMedal(int nobleLevel, int nobleExpire) {
    NobleMedalView medalView = this.nobleMedalView;
    int resId;
    // The expire time is in seconds; an expired medal is collapsed and cleared.
    if (nobleExpire < System.currentTimeMillis() / 1000) {
      // Width 1 rather than 0 collapses the medal to a single pixel; the transparent color then
      // clears the old image.
      medalView.getLayoutParams().width = 1;
      resId = R.color.base_transparent;
    } else {
      // 40 dp is set before the level is checked, so an unknown level keeps the new width.
      medalView.getLayoutParams().width = SizeUtils.dp2px(40.0F);
      Map<Integer, Integer> medalResMap = NobleMedalView.medalResMap;
      Integer level;
      switch (nobleLevel) {
        case 1:
          level = 1;
          break;
        case 2:
          level = 2;
          break;
        case 3:
          level = 3;
          break;
        case 4:
          level = 4;
          break;
        case 5:
          level = 5;
          break;
        case 6:
          level = 6;
          break;
        case 7:
          level = 7;
          break;
        // A level outside 1 to 7 returns at once, so the previous medal image stays, now at 40 dp
        // wide.
        default:
          return;
      }
      // For example level 3 looks up key 3 in medalResMap; a missing key would make the unboxing
      // throw.
      resId = ((Number) medalResMap.get(level)).intValue();
    }
    medalView.setImageResource(resId);
  }

  public final void resetLabels(int gender, int age) {
    updateGender(gender, age);
    setNewUserStatus(false);
    // Only visibility changes; the last drawn backgrounds and medal stay set on the hidden views.
    ViewExtensionsKt.setVisible(this.anchorLevelView,false);
    ViewExtensionsKt.setVisible(this.personalLevelView,false);
    ViewExtensionsKt.setVisible(this.nobleMedalView,false);
  }

  public final void setCustomLab(String imgUrl) {
    ImageView imageView = this.customLabImage;
    // Both null and "" hide the image, and no request is made.
    if (imgUrl == null || imgUrl.length() == 0) {
      ViewExtensionsKt.setVisible(imageView,false);

    } else {
      ViewExtensionsKt.setVisible(imageView,true);
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder
          imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
      imageRequestBuilder.data(imgUrl);
      ImageBinder.load(imageRequestBuilder,imageView, imageLoader);
    }
  }
}
