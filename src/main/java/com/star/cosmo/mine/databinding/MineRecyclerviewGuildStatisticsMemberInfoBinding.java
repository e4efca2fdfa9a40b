/*
 * Binds one guild statistics member row layout to typed fields for an avatar, two TextViews, an
 * AppCompatTextView and the row's root. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and throws a NullPointerException for the first one missing. The root is
 * stored both as rootView and as itemPanel, so those two fields and getRoot() all return the same
 * ConstraintLayout object.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.mine.R;

public final class MineRecyclerviewGuildStatisticsMemberInfoBinding implements ViewBinding {
  /**
   * Top view of the row; it is the same instance that bind puts into itemPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatTextView income;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private MineRecyclerviewGuildStatisticsMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView content,
      @NonNull AppCompatTextView income, @NonNull ConstraintLayout itemPanel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.income = income;
    this.itemPanel = itemPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewGuildStatisticsMemberInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewGuildStatisticsMemberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the row's own root rather than parent.
    View root = inflater.inflate(R.layout.mine_recyclerview_guild_statistics_member_info, parent, false);
    if (attachToParent) {
      // The row is added before bind, so a missing child throws after it is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewGuildStatisticsMemberInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run avatar, content, income, title; with income and title both absent, the error
    // names income.
    missingId: {
      id = R.id.avatar;
      // The search covers only descendants of rootView.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.income;
      AppCompatTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // The child search skips the root, so the root is cast and used directly here.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MineRecyclerviewGuildStatisticsMemberInfoBinding((ConstraintLayout) rootView,
          avatar, content, income, itemPanel, title);
    }
    // id still holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
