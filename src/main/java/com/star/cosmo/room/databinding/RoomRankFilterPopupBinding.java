/*
 * Wraps the room_rank_filter_popup layout with typed references to its root LinearLayout, three
 * LinearLayouts named llDay, llWeek and llMonth, and three TextViews. inflate builds the view tree
 * and hands it to bind. bind finds each required view by id in a fixed order. It then either
 * constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomRankFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set only from bind after a non-null lookup, so it is non-null once an
   * instance exists.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv99;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RoomRankFilterPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llWeek, @NonNull TextView tv10,
      @NonNull TextView tv66, @NonNull TextView tv99) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.tv10 = tv10;
    this.tv66 = tv66;
    this.tv99 = tv99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRankFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching, if requested,
    // happens in the next step, so the root is added once.
    View root = inflater.inflate(R.layout.room_rank_filter_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to the failed id. For example, if
    // ll_day and ll_month exist but ll_week does not, the message names ll_week, and the three
    // TextView lookups never run.
    missingId: {
      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv66;
      TextView tv66 = ViewBindings.findChildViewById(rootView, id);
      if (tv66 == null) {
        break missingId;
      }

      id = R.id.tv99;
      TextView tv99 = ViewBindings.findChildViewById(rootView, id);
      if (tv99 == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. The cast assumes the root of the
      // layout is a LinearLayout.
      return new RoomRankFilterPopupBinding((LinearLayout) rootView, llDay, llMonth, llWeek, tv10,
          tv66, tv99);
    }
    // Converts the numeric id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
