/*
 * Binds a layout with a FrameLayout root to a RecyclerView and a TextView through two final
 * fields. Both inflate methods inflate the layout and pass the root to bind. bind checks the two
 * ids in order and throws a NullPointerException naming the first one it cannot find, so no partly
 * filled binding is ever returned.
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

public final class RoomFragmentMessagePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvUnReadCount;

  private RoomFragmentMessagePageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvUnReadCount) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only shapes layout params, and attaching happens by
    // hand so the returned view stays this layout's root. A true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.room_fragment_message_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMessagePageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Looked up only after rv_list is found, so if both are absent the message names rv_list
      // alone.
      id = R.id.tv_unRead_count;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. A root that is not a FrameLayout fails at this
      // cast.
      return new RoomFragmentMessagePageBinding((FrameLayout) rootView, rvList, tvUnReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
