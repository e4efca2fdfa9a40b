/*
 * Holds typed references to the views of the room_activity_music layout so callers do not look
 * them up again. Either inflate overload builds the view tree from that layout and passes its root
 * to bind. bind finds each of the eleven required child views by id and passes them, with the
 * root, to the private constructor. Callers may also call bind directly on a tree they already
 * own. The binding cannot change after construction, and if any listed id is not found, bind
 * throws instead of returning a binding.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.room.R;

public final class RoomActivityMusicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flValue;

  @NonNull
  public final SeekBar mSeekBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private RoomActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flValue, @NonNull SeekBar mSeekBar, @NonNull RecyclerView rvList,
      @NonNull SeekBar seekbar, @NonNull SwipeRefreshLayout srLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvPlay, @NonNull TextView tvTime,
      @NonNull TextView tvTotalTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flValue = flValue;
    this.mSeekBar = mSeekBar;
    this.rvList = rvList;
    this.seekbar = seekbar;
    this.srLayout = srLayout;
    this.titleBarView = titleBarView;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.tvTotalTime = tvTotalTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static RoomActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is done separately below, so bind still receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.room_activity_music, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout at runtime, because the constructor call casts
   * it. Any other root type fails with ClassCastException, and only after all lookups have
   * succeeded.
   */
  @NonNull
  public static RoomActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block on
    // the first null result leaves id naming exactly the missing view, and later ids are never
    // tried. For example, if et_search and fl_value are found but mSeekBar is not, id equals
    // R.id.mSeekBar when the block exits, and the exception names that entry.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_value;
      FrameLayout flValue = ViewBindings.findChildViewById(rootView, id);
      if (flValue == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new RoomActivityMusicBinding((LinearLayout) rootView, etSearch, flValue, mSeekBar,
          rvList, seekbar, srLayout, titleBarView, tvPlay, tvTime, tvTotalTime, tvValue);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
