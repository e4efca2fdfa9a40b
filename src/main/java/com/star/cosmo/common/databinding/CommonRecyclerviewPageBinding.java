/*
 * Binds a layout whose root is itself the list. inflate builds the layout, and bind casts its root
 * with no id lookup.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.R;

/**
 * Binds R.layout.common_recyclerview_page, a page that is one list (recyclerView), also when it is
 * included in another layout.
 */
public final class CommonRecyclerviewPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonRecyclerviewPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    // The root is the list, so both fields hold the same object.
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is inflated unattached and added to the parent only when attachToParent is set, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_recyclerview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewPageBinding bind(@NonNull View rootView) {
    // Any RecyclerView root is accepted; any other view type makes this cast throw
    // ClassCastException.
    return new CommonRecyclerviewPageBinding((RecyclerView) rootView);
  }
}
