/*
 * Gives typed access to eleven child views of the room_live_title_bar layout: two ImageViews, four
 * CircleImageViews, a LinearLayout and four TextViews. inflate places the layout inside the
 * supplied parent and binds against that parent. bind walks the ids in a fixed order, stops at the
 * first one that is absent and reports it by resource name; only a complete set of lookups
 * produces an instance. The fields are public and final, so callers read them directly and cannot
 * reassign them.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomLiveTitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through inflate this is the caller's parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  /**
   * Typed as TextView, and its lookup below casts to TextView, whatever the field's prefix
   * suggests.
   */
  @NonNull
  public final TextView ivFollow;

  @NonNull
  public final ImageView ivMenu;

  /**
   * ivTop0, ivTop1 and ivTop2 are separate fields bound to iv_top_0, iv_top_1 and iv_top_2,
   * checked in that order.
   */
  @NonNull
  public final CircleImageView ivTop0;

  @NonNull
  public final CircleImageView ivTop1;

  @NonNull
  public final CircleImageView ivTop2;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Private; reached only from bind after all eleven lookups succeed.
   */
  private RoomLiveTitleBarBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull CircleImageView ivAnchorAvatar, @NonNull TextView ivFollow,
      @NonNull ImageView ivMenu, @NonNull CircleImageView ivTop0, @NonNull CircleImageView ivTop1,
      @NonNull CircleImageView ivTop2, @NonNull LinearLayout llRank, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivFollow = ivFollow;
    this.ivMenu = ivMenu;
    this.ivTop0 = ivTop0;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.llRank = llRank;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against the runtime null that @NonNull cannot prevent, before inflation touches
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent; bind then searches beneath parent for the ids.
    inflater.inflate(R.layout.room_live_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control falls to the exception with id set
    // to the failed lookup.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      TextView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_top_0;
      CircleImageView ivTop0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop0 == null) {
        break missingId;
      }

      id = R.id.iv_top_1;
      CircleImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      CircleImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new RoomLiveTitleBarBinding(rootView, btnBack, ivAnchorAvatar, ivFollow, ivMenu,
          ivTop0, ivTop1, ivTop2, llRank, tvId, tvName, tvTop);
    }
    // If iv_top_1 is absent, five lookups pass, the sixth breaks out, and its resource name goes
    // into the message; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
