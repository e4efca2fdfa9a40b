/*
 * Gives typed access to the mine_guild_item_feedback layout: an avatar image, four text views and
 * a ConstraintLayout root also exposed as itemPanel. Inflating goes through bind. bind resolves
 * five children by id, reuses the root for itemPanel, and throws naming the first child it cannot
 * find.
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

public final class MineGuildItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Refers to the root view itself, as assigned in bind.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView title;

  private MineGuildItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView content,
      @NonNull ConstraintLayout itemPanel, @NonNull TextView subTitle, @NonNull TextView timeline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.itemPanel = itemPanel;
    this.subTitle = subTitle;
    this.timeline = timeline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGuildItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGuildItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_guild_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGuildItemFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out; a layout missing timeline leaves
    // id at R.id.timeline and never searches title.
    missingId: {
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

      // The root fills itemPanel by cast, with no lookup or null check and no change to id;
      // ClassCastException results if the root is not a ConstraintLayout.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MineGuildItemFeedbackBinding((ConstraintLayout) rootView, avatar, content,
          itemPanel, subTitle, timeline, title);
    }
    // The resource name of the id that failed is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
