/*
 * Wraps the party sub page layout, whose root is a single RecyclerView with no children to
 * resolve. rvList and getRoot return the same object, so bind never looks anything up and fails
 * only on a null or wrongly typed root.
 */
package com.star.cosmo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.R;

public final class HomeFragmentPartySubPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private HomeFragmentPartySubPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPartySubPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPartySubPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_party_sub_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPartySubPageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what turns a null root into a named
    // NullPointerException instead of a later bare one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is the root itself; this cast throws ClassCastException if the layout root is not a
    // RecyclerView.
    RecyclerView rvList = (RecyclerView) rootView;

    return new HomeFragmentPartySubPageBinding((RecyclerView) rootView, rvList);
  }
}
