/*
 * Binds the room_fragment_rank_ban_page layout, a FrameLayout root with two required children: a
 * RecyclerView under rv_list and a SwipeRefreshLayout under sr_layout. Either inflate overload
 * leads to bind, which throws a NullPointerException naming whichever of the two ids it finds
 * missing first.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomFragmentRankBanPageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; the cast in bind requires the layout's root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  private RoomFragmentRankBanPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentRankBanPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentRankBanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent. The root is added only after inflation,
    // so bind receives the root itself.
    View root = inflater.inflate(R.layout.room_fragment_rank_ban_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentRankBanPageBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the error message.
    int id;
    // rv_list is checked before sr_layout, so if both are missing only rv_list is named. The
    // lookup searches below the root, so the RecyclerView may sit inside the SwipeRefreshLayout.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      return new RoomFragmentRankBanPageBinding((FrameLayout) rootView, rvList, srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
