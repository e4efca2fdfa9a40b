/*
 * Binds the room_fragment_live_create layout, whose root is a NestedScrollView, to fifteen typed
 * children: two text inputs, two image views, three RecyclerViews, six text views, a LinearLayout
 * and a back image view. inflate builds the layout and hands it to bind. bind resolves each child
 * by ID in a fixed order and only then runs the private constructor, so an instance exists only
 * with every field set. A missing child stops construction with a NullPointerException naming that
 * ID.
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

public final class RoomFragmentLiveCreateBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etTitle;

  /**
   * A ShapeableImageView, unlike ivPick and vBack, which are plain ImageView; the lookups in bind
   * enforce each declared class.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Three separate lists, bound from rv_list, rv_list_bg and rv_wish.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListBg;

  @NonNull
  public final RecyclerView rvWish;

  @NonNull
  public final TextView tvNotice;

  /**
   * Bound from tv_notice_2, while tvNotice binds tv_notice.
   */
  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWish;

  /**
   * Despite its prefix this is an ImageView, bound from v_back; a view of another class under that
   * ID fails in bind with ClassCastException.
   */
  @NonNull
  public final ImageView vBack;

  private RoomFragmentLiveCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etNotice, @NonNull EditText etTitle, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivPick, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListBg, @NonNull RecyclerView rvWish, @NonNull TextView tvNotice,
      @NonNull TextView tvNotice2, @NonNull TextView tvRandom, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvWish, @NonNull ImageView vBack) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivPick = ivPick;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.rvListBg = rvListBg;
    this.rvWish = rvWish;
    this.tvNotice = tvNotice;
    this.tvNotice2 = tvNotice2;
    this.tvRandom = tvRandom;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvWish = tvWish;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentLiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to build layout params
    // from, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, when given, only supplies layout
    // params until the addView below attaches the view.
    View root = inflater.inflate(R.layout.room_fragment_live_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentLiveCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id always names the lookup last attempted, so after a break it identifies the missing view;
    // with all children present except tv_start, it holds R.id.tv_start.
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

      id = R.id.rv_wish;
      RecyclerView rvWish = ViewBindings.findChildViewById(rootView, id);
      if (rvWish == null) {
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

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // All fifteen children were found; a root that is not a NestedScrollView fails this cast
      // with ClassCastException.
      return new RoomFragmentLiveCreateBinding((NestedScrollView) rootView, etNotice, etTitle,
          ivCover, ivPick, llRoot, rvList, rvListBg, rvWish, tvNotice, tvNotice2, tvRandom, tvStart,
          tvTitle, tvWish, vBack);
    }
    // The integer id becomes its qualified resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
