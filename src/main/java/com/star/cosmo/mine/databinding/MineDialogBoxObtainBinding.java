/*
 * Binds the views of mine_dialog_box_obtain. inflate builds the layout unattached and optionally
 * adds it to the given parent. bind finds the close button, the total-value text and the list by
 * id, throwing with the first missing id's name if any is absent.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

/**
 * References to the views of mine_dialog_box_obtain: what a box gave, its total value and the
 * close button.
 */
public final class MineDialogBoxObtainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final TextView tvTotalValue;

  public final RecyclerView rvList;

  private MineDialogBoxObtainBinding(LinearLayout rootView, ImageView ivClose,
      TextView tvTotalValue, RecyclerView rvList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTotalValue = tvTotalValue;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineDialogBoxObtainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; with attachToParent true it must be
    // non-null, since the view is added to it below.
    View root = inflater.inflate(R.layout.mine_dialog_box_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineDialogBoxObtainBinding bind(View rootView) {
    int id;
    // If ivClose is missing, id still holds R.id.ivClose when the block breaks, so the message
    // names ivClose and the later two lookups are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new MineDialogBoxObtainBinding((LinearLayout) rootView, ivClose, tvTotalValue, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
