/*
 * Binds the views of the mine_activity_guild_member_search layout to typed final fields: an edit
 * text, a search image, a state layout, a recycler view and a toolbar under a LinearLayoutCompat
 * root. inflate builds the tree from the layout and always passes its root to bind. bind finds
 * each child by id in a fixed order and fails with a NullPointerException naming the first id not
 * found.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.R;

public final class MineActivityGuildMemberSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  private MineActivityGuildMemberSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText input, @NonNull RecyclerView recyclerView,
      @NonNull ImageView search, @NonNull StateLayout stateLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.input = input;
    this.recyclerView = recyclerView;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityGuildMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityGuildMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens here afterwards, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_guild_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityGuildMemberSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run input, recyclerView, search, stateLayout, toolbar; the first that returns null
    // exits the block with id naming that view, so only the first missing one is reported.
    missingId: {
      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast to LinearLayoutCompat without an id lookup, so a root of another type
      // throws ClassCastException here.
      return new MineActivityGuildMemberSearchBinding((LinearLayoutCompat) rootView, input,
          recyclerView, search, stateLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
