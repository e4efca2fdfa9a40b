/*
 * Binds one bill row layout whose root is a ConstraintLayout carrying an avatar image and four
 * TextViews. inflate builds the row and passes it to bind, which searches for five children in
 * order and throws NullPointerException naming the first missing id. itemPanel is not searched at
 * all: it is the root itself, so it and getRoot return the same view.
 */
package com.star.cosmo.wallet.databinding;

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
import com.star.cosmo.wallet.R;

public final class WalletRecyclerviewItemBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private WalletRecyclerviewItemBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView content,
      @NonNull ConstraintLayout itemPanel, @NonNull TextView subContent,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.itemPanel = itemPanel;
    this.subContent = subContent;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRecyclerviewItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRecyclerviewItemBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the row receives layout params for the parent's type yet
    // stays detached; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.wallet_recyclerview_item_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRecyclerviewItemBillsBinding bind(@NonNull View rootView) {
    int id;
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

      // findChildViewById never matches the root itself, so the root's own view is cast directly;
      // no null check is needed, but a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.subContent;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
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

      return new WalletRecyclerviewItemBillsBinding((ConstraintLayout) rootView, avatar, content,
          itemPanel, subContent, subTitle, title);
    }
    // Example: if subTitle is absent, id holds R.id.subTitle at the break, title is never
    // searched, and the message names subTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
