/*
 * Turns the box-reward item layout, a LinearLayout root with an ImageView and two TextViews, into
 * a typed holder. inflate builds the tree and hands its root to bind. bind looks up iv_img,
 * tv_name and tv_num in that order and throws naming the first one absent.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemBoxObtainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the root LinearLayout again under a second name, so llLeft and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private RoomItemBoxObtainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llLeft, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemBoxObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemBoxObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; when attachToParent is true the root is added
    // below, and a null parent then throws.
    View root = inflater.inflate(R.layout.room_item_box_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemBoxObtainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // llLeft is not searched for because it is the root; if the root were a different type, this
      // cast would fail rather than the missing-view path.
      LinearLayout llLeft = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RoomItemBoxObtainBinding((LinearLayout) rootView, ivImg, llLeft, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
