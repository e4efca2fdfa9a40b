/*
 * Binds the room_avatar_paipai_view layout, exposing an avatar image, a mute icon, two SVGA
 * animation views, three text views and a WaveView. There is no inflate overload without a parent.
 * The layout is inflated straight into a required parent, and that parent becomes the binding's
 * root, so all lookups search the parent's subtree. bind checks the eight ids in a fixed order and
 * throws on the first one it cannot find.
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

public final class RoomAvatarPaipaiViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate, or the view
   * given to bind.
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

  private RoomAvatarPaipaiViewBinding(@NonNull View rootView,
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
   * This is the only inflate overload, so a parent is always needed.
   */
  @NonNull
  public static RoomAvatarPaipaiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its return
    // value is not needed here.
    inflater.inflate(R.layout.room_avatar_paipai_view, parent);
    // Binding against parent means getRoot returns parent, not a view created from the layout.
    return bind(parent);
  }

  @NonNull
  public static RoomAvatarPaipaiViewBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: civ_avatar, iv_manager_mute, svga_frame, svga_frame_wave, tv_charm_tag,
    // tv_count_down, tv_seat_name, waveView. A null stops the search there with id left at that
    // view, so a missing svga_frame_wave reports that id even if later views exist.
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

      // No cast is applied, so any View root is accepted here.
      return new RoomAvatarPaipaiViewBinding(rootView, civAvatar, ivManagerMute, svgaFrame,
          svgaFrameWave, tvCharmTag, tvCountDown, tvSeatName, waveView);
    }
    // Runs only after a break; getResourceName gives the readable resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
