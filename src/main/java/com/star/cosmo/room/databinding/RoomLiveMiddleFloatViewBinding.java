/*
 * Gives typed access to seven child views of the room_live_middle_float_view layout: two
 * LevelTextViews, a CircleImageView, an ImageView and three TextViews. inflate attaches the
 * layout's views to the given parent and binds against that parent, which then serves as the root.
 * bind looks up the ids one after another and throws on the first one it cannot find, so a
 * returned binding always holds all seven views.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomLiveMiddleFloatViewBinding implements ViewBinding {
  /**
   * Not a view from the layout when created by inflate: it is the parent that the layout's views
   * were added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LevelTextView personalLevelText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNameReceiver;

  @NonNull
  public final TextView tvNameSender;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever
   * null.
   */
  private RoomLiveMiddleFloatViewBinding(@NonNull View rootView,
      @NonNull LevelTextView anchorLevelText, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivGiftIcon, @NonNull LevelTextView personalLevelText,
      @NonNull TextView tvCount, @NonNull TextView tvNameReceiver,
      @NonNull TextView tvNameSender) {
    this.rootView = rootView;
    this.anchorLevelText = anchorLevelText;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.personalLevelText = personalLevelText;
    this.tvCount = tvCount;
    this.tvNameReceiver = tvNameReceiver;
    this.tvNameSender = tvNameSender;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveMiddleFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation alone does not stop a null; a null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind is then given parent rather than
    // the return value.
    inflater.inflate(R.layout.room_live_middle_float_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveMiddleFloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchorLevelText;
      // findChildViewById is generic, so the result is cast to LevelTextView at this assignment; a
      // view of another class under this id would raise ClassCastException instead of reaching the
      // null check.
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name_receiver;
      TextView tvNameReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReceiver == null) {
        break missingId;
      }

      id = R.id.tv_name_sender;
      TextView tvNameSender = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSender == null) {
        break missingId;
      }

      return new RoomLiveMiddleFloatViewBinding(rootView, anchorLevelText, ivAvatar, ivGiftIcon,
          personalLevelText, tvCount, tvNameReceiver, tvNameSender);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup
    // returned null, e.g. tv_count if the first four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
