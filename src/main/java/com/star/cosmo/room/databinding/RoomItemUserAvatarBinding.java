/*
 * Binds the user avatar item layout: a LinearLayout root that holds a circular image and a number
 * text. inflate builds the layout and passes it to bind, which looks up the two children and
 * returns them together with the root. llLeft is the root LinearLayout itself. A missing child
 * makes bind throw instead of yielding a binding with null fields.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomItemUserAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvNum;

  private RoomItemUserAvatarBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImg,
      @NonNull LinearLayout llLeft, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so layout params come from parent but nothing is
    // attached. addView below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemUserAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // iv_img is searched before tv_num, so if both are absent the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root doubles as llLeft. A root of another type throws ClassCastException before tv_num
      // is searched.
      LinearLayout llLeft = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RoomItemUserAvatarBinding((LinearLayout) rootView, ivImg, llLeft, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
