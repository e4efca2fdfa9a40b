/*
 * Gives typed access to nine child views of the room_live_bottom_bar layout, six ImageViews and
 * three TextViews, so callers need not look them up by id. inflate adds the layout's views into a
 * caller-supplied parent and then passes that parent to bind, so the parent becomes the binding's
 * root. bind resolves each id in a fixed order and builds the instance only when all nine are
 * found; otherwise it throws. Every field is final and set once in the private constructor.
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

import com.star.cosmo.room.R;

public final class RoomLiveBottomBarBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the parent group, not a view taken from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBottomChat;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomMinimize;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSortMic;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvUnReadCount;

  @NonNull
  public final TextView tvUnReadMsg;

  /**
   * Private, so an instance only exists after bind has found every child; all ten arguments are
   * therefore non-null.
   */
  private RoomLiveBottomBarBinding(@NonNull View rootView, @NonNull ImageView ivBottomChat,
      @NonNull ImageView ivBottomGift, @NonNull ImageView ivBottomMinimize,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMic, @NonNull ImageView ivSortMic,
      @NonNull TextView tvEnter, @NonNull TextView tvUnReadCount, @NonNull TextView tvUnReadMsg) {
    this.rootView = rootView;
    this.ivBottomChat = ivBottomChat;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomMinimize = ivBottomMinimize;
    this.ivEmoji = ivEmoji;
    this.ivMic = ivMic;
    this.ivSortMic = ivSortMic;
    this.tvEnter = tvEnter;
    this.tvUnReadCount = tvUnReadCount;
    this.tvUnReadMsg = tvUnReadMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this test fails fast with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent; its return
    // value is unused because the lookups below search parent directly.
    inflater.inflate(R.layout.room_live_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.iv_bottom_chat;
      ImageView ivBottomChat = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so if both iv_bottom_chat and iv_mic are absent the
      // exception names only iv_bottom_chat.
      if (ivBottomChat == null) {
        break missingId;
      }

      id = R.id.iv_bottom_gift;
      ImageView ivBottomGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomGift == null) {
        break missingId;
      }

      id = R.id.iv_bottom_minimize;
      ImageView ivBottomMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMinimize == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_sort_mic;
      ImageView ivSortMic = ViewBindings.findChildViewById(rootView, id);
      if (ivSortMic == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_unRead_count;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      id = R.id.tv_unRead_msg;
      TextView tvUnReadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMsg == null) {
        break missingId;
      }

      return new RoomLiveBottomBarBinding(rootView, ivBottomChat, ivBottomGift, ivBottomMinimize,
          ivEmoji, ivMic, ivSortMic, tvEnter, tvUnReadCount, tvUnReadMsg);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
