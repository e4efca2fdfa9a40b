/*
 * Binds the guild-square layout. inflate loads mine_activity_giuild_square, and bind finds the
 * apply, role and search icons, a RecyclerView, a StateLayout and the toolbar under a
 * CoordinatorLayout root. bind keeps to field order and throws a NullPointerException naming the
 * first ID it cannot find, so a returned binding never holds a null view.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.R;

public final class MineActivityGiuildSquareBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ImageView applyGuild;

  public final RecyclerView recyclerView;

  public final ImageView roleImage;

  public final ImageView search;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  private MineActivityGiuildSquareBinding(CoordinatorLayout rootView,
      ImageView applyGuild, RecyclerView recyclerView,
      ImageView roleImage, ImageView search, StateLayout stateLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.applyGuild = applyGuild;
    this.recyclerView = recyclerView;
    this.roleImage = roleImage;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that inflate produced or that bind was given.
    return rootView;
  }

  public static MineActivityGiuildSquareBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  public static MineActivityGiuildSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, keeping the return value the inflated
    // root; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mine_activity_giuild_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityGiuildSquareBinding bind(View rootView) {
    int id;
    // Each lookup writes id before searching, so breaking out of this block leaves the failing ID
    // for the message below; e.g. a layout lacking stateLayout passes the first four checks and
    // reports stateLayout.
    missingId: {
      id = R.id.applyGuild;
      ImageView applyGuild = ViewBindings.findChildViewById(rootView, id);
      if (applyGuild == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roleImage;
      ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, which fails if the layout's top element has another
      // type.
      return new MineActivityGiuildSquareBinding((CoordinatorLayout) rootView, applyGuild,
          recyclerView, roleImage, search, stateLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
