/*
 * Wraps the view tree of one layout and exposes its list and text child views as fields, so
 * callers skip repeated lookups. Both inflate overloads create the tree and hand its root to bind,
 * which finds the two children by ID and builds the holder. Bind also accepts a root inflated
 * elsewhere. If a child is missing, binding ends with an exception instead of returning a holder
 * with null fields.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomFragmentRankContributionPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelect;

  private RoomFragmentRankContributionPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentRankContributionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentRankContributionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and any
    // adding happens below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.room_fragment_rank_contribution_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentRankContributionPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID looked up last, so a break leaves it naming the missing view: with
    // rv_list present and tv_select absent, the message names tv_select.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new RoomFragmentRankContributionPageBinding((FrameLayout) rootView, rvList, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
