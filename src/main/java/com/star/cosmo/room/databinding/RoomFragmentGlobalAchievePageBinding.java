/*
 * Holds typed references to the 26 child views of the room_fragment_global_achieve_page layout,
 * whose root is a FrameLayout. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each id in a fixed order and either builds the instance
 * from the complete set or throws an exception naming the first id it could not find. Once built,
 * the fields never change, and the object keeps no other state.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

public final class RoomFragmentGlobalAchievePageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four anchorLevelText fields and the four personalLevelText fields are all LevelTextView,
   * so bind tells them apart only by their ids, which carry the same suffixes 1, 13 and 2.
   */
  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final LevelTextView anchorLevelText13;

  @NonNull
  public final LevelTextView anchorLevelText2;

  /**
   * iv1, iv2 and iv3 map to the ids iv_1, iv_2 and iv_3, and like ivAvatar each must be a
   * ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LevelTextView personalLevelText;

  @NonNull
  public final LevelTextView personalLevelText1;

  @NonNull
  public final LevelTextView personalLevelText13;

  @NonNull
  public final LevelTextView personalLevelText2;

  /**
   * Found by id inside the root; in the gift page binding, the field of the same name is the root
   * view itself.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * bind only checks that this SwipeRefreshLayout exists; it attaches no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvDay;

  /**
   * tvGapLast2 and tvGapLast3 come from the ids tv_gap_last_2 and tv_gap_last_3.
   */
  @NonNull
  public final TextView tvGapLast2;

  @NonNull
  public final TextView tvGapLast3;

  @NonNull
  public final TextView tvInRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWeek;

  /**
   * A plain View, so a view of any class with the id v_height satisfies the lookup.
   */
  @NonNull
  public final View vHeight;

  /**
   * Private, so bind is the only way to create one; it takes the root followed by the 26 children
   * in field order.
   */
  private RoomFragmentGlobalAchievePageBinding(@NonNull FrameLayout rootView,
      @NonNull LevelTextView anchorLevelText, @NonNull LevelTextView anchorLevelText1,
      @NonNull LevelTextView anchorLevelText13, @NonNull LevelTextView anchorLevelText2,
      @NonNull ShapeableImageView iv1, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayout llRoot, @NonNull LevelTextView personalLevelText,
      @NonNull LevelTextView personalLevelText1, @NonNull LevelTextView personalLevelText13,
      @NonNull LevelTextView personalLevelText2, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tvDay, @NonNull TextView tvGapLast2,
      @NonNull TextView tvGapLast3, @NonNull TextView tvInRank, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvNumber, @NonNull TextView tvWeek, @NonNull View vHeight) {
    this.rootView = rootView;
    this.anchorLevelText = anchorLevelText;
    this.anchorLevelText1 = anchorLevelText1;
    this.anchorLevelText13 = anchorLevelText13;
    this.anchorLevelText2 = anchorLevelText2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.personalLevelText = personalLevelText;
    this.personalLevelText1 = personalLevelText1;
    this.personalLevelText13 = personalLevelText13;
    this.personalLevelText2 = personalLevelText2;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.tvDay = tvDay;
    this.tvGapLast2 = tvGapLast2;
    this.tvGapLast3 = tvGapLast3;
    this.tvInRank = tvInRank;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNumber = tvNumber;
    this.tvWeek = tvWeek;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentGlobalAchievePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentGlobalAchievePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens through addView
    // below, so the returned view is the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.room_fragment_global_achieve_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws after the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RoomFragmentGlobalAchievePageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each null result breaks out of this block past the return; lookups run in the listed order
    // and stop at the first absence, so only one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.anchorLevelText;
      // findChildViewById looks through the root's children and their subtrees, not the root
      // itself, and returns null when no view has the id.
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.anchorLevelText1;
      LevelTextView anchorLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText1 == null) {
        break missingId;
      }

      id = R.id.anchorLevelText13;
      LevelTextView anchorLevelText13 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText13 == null) {
        break missingId;
      }

      id = R.id.anchorLevelText2;
      LevelTextView anchorLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText2 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      // The field is iv1 but the lookup uses the id iv_1.
      ShapeableImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
        break missingId;
      }

      id = R.id.personalLevelText1;
      LevelTextView personalLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText1 == null) {
        break missingId;
      }

      id = R.id.personalLevelText13;
      LevelTextView personalLevelText13 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText13 == null) {
        break missingId;
      }

      id = R.id.personalLevelText2;
      LevelTextView personalLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gap_last_2;
      TextView tvGapLast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGapLast2 == null) {
        break missingId;
      }

      id = R.id.tv_gap_last_3;
      TextView tvGapLast3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGapLast3 == null) {
        break missingId;
      }

      id = R.id.tv_in_rank;
      TextView tvInRank = ViewBindings.findChildViewById(rootView, id);
      if (tvInRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root throws
      // ClassCastException here even when all 26 children were found.
      return new RoomFragmentGlobalAchievePageBinding((FrameLayout) rootView, anchorLevelText,
          anchorLevelText1, anchorLevelText13, anchorLevelText2, iv1, iv2, iv3, ivAvatar, llRoot,
          personalLevelText, personalLevelText1, personalLevelText13, personalLevelText2, rvList,
          srLayout, tvDay, tvGapLast2, tvGapLast3, tvInRank, tvName, tvName1, tvName2, tvName3,
          tvNumber, tvWeek, vHeight);
    }
    // Example: lookups succeed through tv_number, then tv_week returns null, the break leaves id
    // equal to R.id.tv_week, and the message ends with a resource name of the form
    // package:id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
