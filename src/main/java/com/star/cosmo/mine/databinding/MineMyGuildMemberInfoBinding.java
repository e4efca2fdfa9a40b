/*
 * Gives typed access to the views of the guild member info layout, so callers need not look each
 * child up by id. The two inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first one that is absent; otherwise it hands them all to the
 * private constructor. The root is stored twice, as rootView and as itemPanel, so getRoot() and
 * itemPanel return the same ConstraintLayout. All fields are final, so a binding stays tied to the
 * tree it was built from.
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

public final class MineMyGuildMemberInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(); bind stores this same object in itemPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat applyQuit;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat contentPanel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final LinearLayoutCompat forceQuit;

  @NonNull
  public final LinearLayoutCompat guildData;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final LinearLayoutCompat memberDataItem;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MineMyGuildMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat applyQuit, @NonNull ShapeableImageView avatar,
      @NonNull TextView content, @NonNull LinearLayoutCompat contentPanel,
      @NonNull TextView copy, @NonNull LinearLayoutCompat forceQuit,
      @NonNull LinearLayoutCompat guildData, @NonNull ConstraintLayout itemPanel,
      @NonNull LinearLayoutCompat memberDataItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyQuit = applyQuit;
    this.avatar = avatar;
    this.content = content;
    this.contentPanel = contentPanel;
    this.copy = copy;
    this.forceQuit = forceQuit;
    this.guildData = guildData;
    this.itemPanel = itemPanel;
    this.memberDataItem = memberDataItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not applied and
   * the view is left detached.
   */
  @NonNull
  public static MineMyGuildMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static MineMyGuildMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the view returned is the
    // layout's own top view and not parent.
    View root = inflater.inflate(R.layout.mine_my_guild_member_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child turns out to be missing the exception is
      // thrown after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but rootView must be a ConstraintLayout or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static MineMyGuildMemberInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss; if avatar and title are both absent,
    // the error names avatar.
    missingId: {
      id = R.id.applyQuit;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      LinearLayoutCompat applyQuit = ViewBindings.findChildViewById(rootView, id);
      if (applyQuit == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayoutCompat contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.forceQuit;
      LinearLayoutCompat forceQuit = ViewBindings.findChildViewById(rootView, id);
      if (forceQuit == null) {
        break missingId;
      }

      id = R.id.guildData;
      LinearLayoutCompat guildData = ViewBindings.findChildViewById(rootView, id);
      if (guildData == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, since the child lookups skip the
      // root.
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

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new MineMyGuildMemberInfoBinding((ConstraintLayout) rootView, applyQuit, avatar,
          content, contentPanel, copy, forceQuit, guildData, itemPanel, memberDataItem, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
