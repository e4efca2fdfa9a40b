/*
 * Gives typed access to the mine_guild_item_apply layout: an avatar image, five text views and a
 * ConstraintLayout root that is also exposed as itemPanel. The inflate overloads create the layout
 * and pass it to bind. bind looks up six children by id in field order and throws naming the first
 * one that is missing.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.mine.R;

public final class MineGuildItemApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final TextView object;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private MineGuildItemApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ShapeableImageView avatar, @NonNull TextView content,
      @NonNull ConstraintLayout itemPanel, @NonNull TextView object, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.content = content;
    this.itemPanel = itemPanel;
    this.object = object;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGuildItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGuildItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.mine_guild_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGuildItemApplyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the rest; if avatar is
    // missing, content, object, subTitle and title are never searched.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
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

      // Cast instead of lookup, so id keeps R.id.content and no null check applies; a root of
      // another type throws ClassCastException here.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.object;
      TextView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MineGuildItemApplyBinding((ConstraintLayout) rootView, agree, avatar, content,
          itemPanel, object, subTitle, title);
    }
    // The resource name of the last id tried identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
