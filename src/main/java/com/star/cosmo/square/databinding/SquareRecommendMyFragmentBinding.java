/*
 * Binds the recommend-my fragment layout to an object with a FrameLayout root and three children
 * found by id: a RecyclerView, a StateLayout and a SwipeRefreshLayout. Both inflate overloads
 * inflate the layout and hand the root to bind. bind checks each lookup in turn and constructs the
 * object only after all three succeed; otherwise it throws with the name of the first missing id.
 * The field and id names match SquareRecommendFragmentBinding, but the views come from a different
 * layout resource.
 */
package com.star.cosmo.square.databinding;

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
import com.star.cosmo.square.R;

public final class SquareRecommendMyFragmentBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; bind requires the view it receives to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SquareRecommendMyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyerview, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyerview = recyerview;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRecommendMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no parent-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecommendMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.square_recommend_my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareRecommendMyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The three checks run in a fixed order; with swipeRefreshLayout the only one absent, the
      // block exits holding R.id.swipeRefreshLayout.
      id = R.id.recyerview;
      RecyclerView recyerview = ViewBindings.findChildViewById(rootView, id);
      if (recyerview == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; a root that is not a FrameLayout makes the cast
      // throw ClassCastException.
      return new SquareRecommendMyFragmentBinding((FrameLayout) rootView, recyerview, stateLayout,
          swipeRefreshLayout);
    }
    // getResourceName turns the id into its package:type/entry name, so the message names the view
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
