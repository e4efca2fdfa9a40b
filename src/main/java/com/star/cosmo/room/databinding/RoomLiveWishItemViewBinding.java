/*
 * Binds the LinearLayout root of room_live_wish_item_view together with its two children, an
 * ImageView and a TextView. Unlike bindings that fill a parent, inflate creates a standalone root
 * and only optionally adds it to a parent, so the binding's root is the layout's own LinearLayout.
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

public final class RoomLiveWishItemViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout, which lets getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvWish;

  private RoomLiveWishItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveWishItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLiveWishItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root rather than parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.room_live_wish_item_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLiveWishItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; it runs only after both children are
      // found.
      return new RoomLiveWishItemViewBinding((LinearLayout) rootView, ivGift, tvWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
