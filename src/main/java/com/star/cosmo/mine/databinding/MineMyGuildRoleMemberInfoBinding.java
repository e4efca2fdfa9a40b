/*
 * Binds the guild role member info layout to typed fields, one per required child view plus the
 * root. inflate builds the tree and passes its root to bind. bind looks up the children in a fixed
 * order and either constructs the binding or throws a NullPointerException that names the first
 * missing id. itemPanel is the root view itself, cast rather than searched for, so it is the same
 * object getRoot() returns.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.mine.R;

public final class MineMyGuildRoleMemberInfoBinding implements ViewBinding {
  /**
   * Top view of the tree; the same instance also ends up in itemPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat applyQuit;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayoutCompat chatPanel;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat forceQuit;

  /**
   * Set from the root by bind, not by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final LinearLayoutCompat memberDataItem;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private MineMyGuildRoleMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat applyQuit, @NonNull ShapeableImageView avatar,
      @NonNull LinearLayoutCompat chatPanel, @NonNull TextView content,
      @NonNull LinearLayoutCompat forceQuit, @NonNull ConstraintLayout itemPanel,
      @NonNull LinearLayoutCompat memberDataItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyQuit = applyQuit;
    this.avatar = avatar;
    this.chatPanel = chatPanel;
    this.content = content;
    this.forceQuit = forceQuit;
    this.itemPanel = itemPanel;
    this.memberDataItem = memberDataItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyGuildRoleMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyGuildRoleMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's top view; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.mine_my_guild_role_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MineMyGuildRoleMemberInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Checks stop at the first null; with chatPanel and title both absent, the message names
    // chatPanel.
    missingId: {
      id = R.id.applyQuit;
      LinearLayoutCompat applyQuit = ViewBindings.findChildViewById(rootView, id);
      if (applyQuit == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chatPanel;
      LinearLayoutCompat chatPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatPanel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forceQuit;
      LinearLayoutCompat forceQuit = ViewBindings.findChildViewById(rootView, id);
      if (forceQuit == null) {
        break missingId;
      }

      // The child search looks only below the root, so the root is taken by a cast instead.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.memberDataItem;
      LinearLayoutCompat memberDataItem = ViewBindings.findChildViewById(rootView, id);
      if (memberDataItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument here was checked for null above.
      return new MineMyGuildRoleMemberInfoBinding((ConstraintLayout) rootView, applyQuit, avatar,
          chatPanel, content, forceQuit, itemPanel, memberDataItem, title);
    }
    // id holds the id of the lookup that failed, turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
