/*
 * Holds the views of a layout whose root is a pull-to-refresh container, exposing the list, the
 * refresh container and a count text as fields. The inflate overloads build the tree and pass its
 * root to bind. Bind finds the list and the text by ID and reuses the root for the refresh field,
 * so getRoot and srLayout return the same object. Bind stops at the first missing child and throws
 * with that child's resource name.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomFragmentRankOnlinePageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvOnlineCount;

  private RoomFragmentRankOnlinePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srLayout,
      @NonNull TextView tvOnlineCount) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.tvOnlineCount = tvOnlineCount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentRankOnlinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentRankOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragment_rank_online_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentRankOnlinePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The refresh container is the root itself, so it is cast rather than looked up and needs no
      // null check; a root of another type throws ClassCastException here.
      SwipeRefreshLayout srLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      return new RoomFragmentRankOnlinePageBinding((SwipeRefreshLayout) rootView, rvList, srLayout,
          tvOnlineCount);
    }
    // getResourceName turns the ID kept in id into its package:type/name form, such as one ending
    // in id/tv_online_count when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
