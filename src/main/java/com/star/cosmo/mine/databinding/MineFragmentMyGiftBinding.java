/*
 * Binds mine_fragment_my_gift, whose FrameLayout root holds a RecyclerView, a
 * RecyclerViewAtViewPager2 from com.star.cosmo.room.view, a StateLayout, an SVGAImageView and a
 * SwipeRefreshLayout. inflate builds the tree and passes its top view to bind, which resolves the
 * five views by id in field order and throws NullPointerException naming the first missing id, so
 * callers get either every field set or no instance.
 */
package com.star.cosmo.mine.databinding;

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

import com.drake.statelayout.StateLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.RecyclerViewAtViewPager2;
import com.star.cosmo.mine.R;

public final class MineFragmentMyGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as RecyclerViewAtViewPager2, so the element with id rv_configBox must be that class or a
   * subclass; a plain RecyclerView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvConfigBox;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MineFragmentMyGiftBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewAtViewPager2 rvConfigBox,
      @NonNull StateLayout stateLayout, @NonNull SVGAImageView svgaView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvConfigBox = rvConfigBox;
    this.stateLayout = stateLayout;
    this.svgaView = svgaView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's top view; when attachToParent is
    // true, parent must not be null, and the view stays added even if bind then throws.
    View root = inflater.inflate(R.layout.mine_fragment_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMyGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // With svga_view and swipeRefreshLayout both missing, the checks stop at svga_view and only it
    // is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_configBox;
      RecyclerViewAtViewPager2 rvConfigBox = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigBox == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The top element must be a FrameLayout for this cast to succeed.
      return new MineFragmentMyGiftBinding((FrameLayout) rootView, recyclerView, rvConfigBox,
          stateLayout, svgaView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
