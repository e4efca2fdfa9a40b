/*
 * Binds the room_item_rank_global_title layout, a ConstraintLayout root with three required
 * TextViews, to typed fields. inflate builds the tree and passes it to bind. bind casts the root,
 * checks tv_id, tv_number and tv_time in that order, and builds the binding. llLeft and getRoot
 * return the same root object.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemRankGlobalTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private RoomItemRankGlobalTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLeft, @NonNull TextView tvId, @NonNull TextView tvNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvId = tvId;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRankGlobalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGlobalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_item_rank_global_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGlobalTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomItemRankGlobalTitleBinding((ConstraintLayout) rootView, llLeft, tvId, tvNumber,
          tvTime);
    }
    // id still holds the first failed lookup. For example, it is R.id.tv_number when tv_id exists
    // but tv_number does not, and the message names tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
