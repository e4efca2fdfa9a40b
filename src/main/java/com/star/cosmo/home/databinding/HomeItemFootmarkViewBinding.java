/*
 * Binds a card containing a footmark list, its heading and name texts, and a create-room button
 * made of a LinearLayout with an image. The root ConstraintLayout is exposed twice, as getRoot and
 * as cardView, so both refer to one view. inflate produces the tree detached, adds it to a parent
 * only when asked, and delegates to bind, which checks five children in turn. A missing child
 * stops construction and throws with that child's resource name.
 */
package com.star.cosmo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.home.R;
import com.star.cosmo.room.view.RecyclerViewAtViewPager2;

public final class HomeItemFootmarkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same instance that getRoot returns; no separate lookup exists for it.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final LinearLayout llCreateRoom;

  /**
   * A RecyclerView subclass from the room module; the field is typed to it, so callers get that
   * class's behaviour without casting.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvFootmark;

  @NonNull
  public final TextView tvFootmark;

  @NonNull
  public final TextView tvName;

  private HomeItemFootmarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView ivCreateRoom,
      @NonNull LinearLayout llCreateRoom, @NonNull RecyclerViewAtViewPager2 rvFootmark,
      @NonNull TextView tvFootmark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCreateRoom = ivCreateRoom;
    this.llCreateRoom = llCreateRoom;
    this.rvFootmark = rvFootmark;
    this.tvFootmark = tvFootmark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFootmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFootmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned view is the card root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.home_item_footmark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root of another type fails with
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static HomeItemFootmarkViewBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the card view.
    ConstraintLayout cardView = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_create_room;
      ImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoom == null) {
        break missingId;
      }

      id = R.id.rv_footmark;
      // If the layout declares this ID on a plain RecyclerView, the assignment to this subtype
      // fails at runtime instead of returning null.
      RecyclerViewAtViewPager2 rvFootmark = ViewBindings.findChildViewById(rootView, id);
      if (rvFootmark == null) {
        break missingId;
      }

      id = R.id.tv_footmark;
      TextView tvFootmark = ViewBindings.findChildViewById(rootView, id);
      if (tvFootmark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and cardView are passed as the same object, keeping getRoot and cardView
      // identical.
      return new HomeItemFootmarkViewBinding((ConstraintLayout) rootView, cardView, ivCreateRoom,
          llCreateRoom, rvFootmark, tvFootmark, tvName);
    }
    // Only the five looked-up IDs can reach this point; cardView needs no ID because it comes from
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
