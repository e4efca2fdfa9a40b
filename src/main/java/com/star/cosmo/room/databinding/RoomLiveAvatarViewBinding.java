/*
 * Binds the live-room avatar layout: an avatar image, a manager mute icon, two SVGA animation
 * views, charm tag, countdown and seat name texts, and a wave view. The layout is inflated
 * directly into a parent the caller supplies, and that parent becomes the binding's root, so every
 * field points into a view the caller already holds. bind resolves all eight children in a fixed
 * order and throws, naming the first one missing, if any is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.R;
import com.star.cosmo.room.view.WaveView;

public final class RoomLiveAvatarViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is the caller's parent rather than a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView civAvatar;

  @NonNull
  public final ImageView ivManagerMute;

  @NonNull
  public final SVGAImageView svgaFrame;

  @NonNull
  public final SVGAImageView svgaFrameWave;

  @NonNull
  public final TextView tvCharmTag;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSeatName;

  @NonNull
  public final WaveView waveView;

  private RoomLiveAvatarViewBinding(@NonNull View rootView,
      @NonNull ShapeableImageView civAvatar, @NonNull ImageView ivManagerMute,
      @NonNull SVGAImageView svgaFrame, @NonNull SVGAImageView svgaFrameWave,
      @NonNull TextView tvCharmTag, @NonNull TextView tvCountDown, @NonNull TextView tvSeatName,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivManagerMute = ivManagerMute;
    this.svgaFrame = svgaFrame;
    this.svgaFrameWave = svgaFrameWave;
    this.tvCharmTag = tvCharmTag;
    this.tvCountDown = tvCountDown;
    this.tvSeatName = tvSeatName;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the layout's views must be added into an existing
   * parent.
   */
  @NonNull
  public static RoomLiveAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, naming the argument, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent, then binds against parent, so getRoot returns the
    // caller's container and not a new view.
    inflater.inflate(R.layout.room_live_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveAvatarViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order is civ_avatar, iv_manager_mute, svga_frame, svga_frame_wave, tv_charm_tag,
    // tv_count_down, tv_seat_name, waveView. If svga_frame_wave is missing, id stays
    // R.id.svga_frame_wave and the four lookups after it are skipped.
    missingId: {
      id = R.id.civ_avatar;
      ShapeableImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_manager_mute;
      ImageView ivManagerMute = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerMute == null) {
        break missingId;
      }

      id = R.id.svga_frame;
      SVGAImageView svgaFrame = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrame == null) {
        break missingId;
      }

      id = R.id.svga_frame_wave;
      SVGAImageView svgaFrameWave = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameWave == null) {
        break missingId;
      }

      id = R.id.tv_charm_tag;
      TextView tvCharmTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmTag == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_seat_name;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // No cast is made, unlike the item bindings, so bind accepts any View as the root.
      return new RoomLiveAvatarViewBinding(rootView, civAvatar, ivManagerMute, svgaFrame,
          svgaFrameWave, tvCharmTag, tvCountDown, tvSeatName, waveView);
    }
    // The message holds the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
