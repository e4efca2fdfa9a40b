/*
 * View binding for a rank page that holds a list inside a swipe-refresh layout. inflate looks up
 * the list and then the refresh layout under the inflated root. If either is missing it throws,
 * naming the first one not found; otherwise it returns an instance whose getRoot is the root
 * FrameLayout.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renbetia.melody.R;

public final class RankBanPageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  public RankBanPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBanPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root.
    View rootView = inflater.inflate(R.layout.room_fragment_rank_ban_page, null, false);
    int id;
    // Breaking out of this block skips the return, and id keeps the id that failed, e.g.
    // R.id.sr_layout when only the refresh layout is missing.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException.
      return new RankBanPageBinding((FrameLayout) rootView, rvList, srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
