/*
 * Gives typed access to the mine_item_box_obtain layout: an image and two text views under a
 * LinearLayout root also exposed as llLeft. The inflate overloads route through bind. bind finds
 * the three children by id, reuses the root as llLeft, and throws naming the first missing child.
 */
package com.star.cosmo.mine.databinding;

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

import com.star.cosmo.mine.R;

public final class MineItemBoxObtainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same view as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private MineItemBoxObtainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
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
  public static MineItemBoxObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBoxObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_box_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBoxObtainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first missing view; if tv_name is absent, id holds R.id.tv_name and
    // tv_num is skipped.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Filled by cast, not lookup, so there is no null check and id stays R.id.iv_img; a root
      // that is not a LinearLayout throws ClassCastException here.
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

      return new MineItemBoxObtainBinding((LinearLayout) rootView, ivImg, llLeft, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
