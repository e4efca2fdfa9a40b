/*
 * Binds the room_fragment_party_create layout, whose root is a NestedScrollView, to typed
 * references for 13 child views. Both inflate overloads inflate the layout without attaching,
 * optionally add the root to a parent, and then call bind. bind can also be called directly on a
 * root inflated elsewhere. It looks up each id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so an object exists only when all 13 views are present.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.room.R;

public final class RoomFragmentPartyCreateBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. The cast in bind requires the layout's top element to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etTitle;

  /**
   * ShapeableImageView is the Material Components subclass of ImageView, so this field can be used
   * anywhere an ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListBg;

  /**
   * Here R.id.tv_notice is looked up as a TextView, while the paipai room binding treats the same
   * id name as an ImageView. Each binding searches only under its own root, so the two types never
   * meet.
   */
  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBack;

  /**
   * Reachable only through bind. The two EditText parameters and the two RecyclerView parameters
   * sit side by side, so swapping either pair in the final call would compile without error.
   */
  private RoomFragmentPartyCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etNotice, @NonNull EditText etTitle,
      @NonNull ShapeableImageView ivCover, @NonNull ImageView ivPick, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListBg, @NonNull TextView tvNotice,
      @NonNull TextView tvNotice2, @NonNull TextView tvRandom, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull ImageView vBack) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivPick = ivPick;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.rvListBg = rvListBg;
    this.tvNotice = tvNotice;
    this.tvNotice2 = tvNotice2;
    this.tvRandom = tvRandom;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentPartyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentPartyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the inflated root and not parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.room_fragment_party_create, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from et_notice first to v_back last. A wrong element type under
   * any id throws ClassCastException at that lookup instead of the missing-view error.
   */
  @NonNull
  public static RoomFragmentPartyCreateBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.et_notice;
      EditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pick;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_bg;
      RecyclerView rvListBg = ViewBindings.findChildViewById(rootView, id);
      if (rvListBg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // Even with all 13 children found, this cast throws ClassCastException unless the passed
      // root is a NestedScrollView.
      return new RoomFragmentPartyCreateBinding((NestedScrollView) rootView, etNotice, etTitle,
          ivCover, ivPick, llRoot, rvList, rvListBg, tvNotice, tvNotice2, tvRandom, tvStart,
          tvTitle, vBack);
    }
    // Converts the failing integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
