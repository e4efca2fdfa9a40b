/*
 * Holds a frame-rooted layout with a linear layout, a constraint layout and six text views, all as
 * public final fields. Inflate builds the tree, and bind finds each of the eight children by ID in
 * a fixed order, then passes them all to the private constructor. The first child not found stops
 * binding with a NullPointerException naming its ID, so a returned holder has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomFragmentRankStatisticsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSelectDate;

  /**
   * This field is a ConstraintLayout, so the view with ID rv_list in this layout must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEnterRoomPeople;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  private RoomFragmentRankStatisticsPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSelectDate, @NonNull ConstraintLayout rvList,
      @NonNull TextView tvAmount, @NonNull TextView tvEndTime, @NonNull TextView tvEnterRoomPeople,
      @NonNull TextView tvPayCount, @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llSelectDate = llSelectDate;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvEnterRoomPeople = tvEnterRoomPeople;
    this.tvPayCount = tvPayCount;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentRankStatisticsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentRankStatisticsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that container while
    // attach stays false.
    View root = inflater.inflate(R.layout.room_fragment_rank_statistics_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentRankStatisticsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with both ll_select_date and tv_time
      // absent, only ll_select_date is reported.
      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById returns a generic type, so a view of another class at rv_list fails on
      // this assignment with ClassCastException, not with the missing-ID exception.
      ConstraintLayout rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_enter_room_people;
      TextView tvEnterRoomPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoomPeople == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomFragmentRankStatisticsPageBinding((FrameLayout) rootView, llSelectDate, rvList,
          tvAmount, tvEndTime, tvEnterRoomPeople, tvPayCount, tvStartTime, tvTime);
    }
    // Reached only by a break; id then holds the ID of the failed lookup, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
