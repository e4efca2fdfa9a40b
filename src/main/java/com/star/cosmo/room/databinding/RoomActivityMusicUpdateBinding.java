/*
 * Gives typed access to the title bar and two text views of the room_activity_music_update layout.
 * inflate creates the tree from that layout and passes its root to bind. bind looks up the three
 * views by id in a fixed order and builds a binding that cannot change; its root is returned by
 * getRoot.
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

import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.room.R;

public final class RoomActivityMusicUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSearch;

  private RoomActivityMusicUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCopy, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvCopy = tvCopy;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityMusicUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached, and the caller is responsible for adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityMusicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Adding to it happens on the next
    // lines, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.room_activity_music_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityMusicUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_bar_view, tv_copy, tv_search. The first missing one breaks out with id
    // still set to it, so the exception below names that view: for example, R.id.tv_copy when only
    // the title bar is found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout at runtime, otherwise ClassCastException
      // is thrown.
      return new RoomActivityMusicUpdateBinding((LinearLayout) rootView, titleBarView, tvCopy,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
