/*
 * Fills an age-and-gender badge view: it writes the age text and picks the background and icon
 * from a numeric gender code.
 */
package com.star.cosmo.common.ktx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.renbetia.melody.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewsKt {

    public static final void bindAgeAndGender(View $this$bindAgeAndGender, int age, int gender) {
        String str;
        // The view must contain genderContainer, ivGender and tvAge; if one is missing, the lookup
        // returns null and the later calls on it throw.
        Intrinsics.checkNotNullParameter($this$bindAgeAndGender, "container");
        int i2;
        LinearLayoutCompat genderContainer = (LinearLayoutCompat)$this$bindAgeAndGender.findViewById(R.id.genderContainer);
        ImageView ivGender = (ImageView)$this$bindAgeAndGender.findViewById(R.id.ivGender);
        TextView tvAge = (TextView)$this$bindAgeAndGender.findViewById(R.id.tvAge);
        // Visibility is reset first so a badge hidden on an earlier call reappears when bound with
        // a valid gender.
        $this$bindAgeAndGender.setVisibility(View.VISIBLE);
        i2 = 1;
        // Gender 1 gets the plain background and boy icon, 2 the girl background and icon.
        if (gender != i2) {
            i2 = 2;
            if (gender != i2) {
                // Any gender other than 1 or 2 hides the whole view as INVISIBLE, so it still
                // takes up layout space.
                $this$bindAgeAndGender.setVisibility(View.INVISIBLE);
            } else {
                genderContainer.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9);
                ivGender.setImageResource(R.mipmap.common_trends_icon_girl);
            }
        } else {
            genderContainer.setBackgroundResource(R.drawable.common_shape_bg_corners_9);
            ivGender.setImageResource(R.mipmap.common_message_boy_img);
        }
        // The age is written in every case, even when the badge was made invisible.
        str = String.valueOf(age);
        tvAge.setText(str);
    }
}
