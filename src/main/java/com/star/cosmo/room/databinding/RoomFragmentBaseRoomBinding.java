/*
 * Holds typed references to the twenty child views of the room_fragment_base_room layout, whose
 * root is a ConstraintLayout. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or from bind on a view that already holds the layout. bind looks up
 * each id in a fixed order and aborts with an exception naming the first id it cannot find, so an
 * instance exists only when every field is non-null. The fields never change after construction,
 * and the object keeps no other state.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.R;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.MiddleFloatView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;

public final class RoomFragmentBaseRoomBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bbView;

  @NonNull
  public final FrameLayout ffBottom;

  @NonNull
  public final FrameLayout ffMiddle;

  @NonNull
  public final FrameLayout ffTop;

  @NonNull
  public final FrameLayout flMsgRoot;

  /**
   * flvSmall and tflv share the FloatLouderView type, so bind tells them apart only by id;
   * swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final FloatLouderView flvSmall;

  @NonNull
  public final GameView gvView;

  @NonNull
  public final AvatarView imgHead;

  @NonNull
  public final ImageView ivManagerTalk;

  @NonNull
  public final MiddleFloatView mfvGift;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final View statusBarView;

  /**
   * svgaBanner and svgaView have different classes, CosmoSVGAImageView and SVGAImageView, so each
   * id must point at a view of its field's class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CosmoSVGAImageView svgaBanner;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TopFloatGiftView tfgv;

  @NonNull
  public final FloatLouderView tflv;

  @NonNull
  public final LiveTitleView titleView;

  @NonNull
  public final TextView tvHot;

  /**
   * Typed as ImageView, not TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvNotice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it stores each reference and does nothing else.
   */
  private RoomFragmentBaseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bbView, @NonNull FrameLayout ffBottom,
      @NonNull FrameLayout ffMiddle, @NonNull FrameLayout ffTop,
      @NonNull FrameLayout flMsgRoot, @NonNull FloatLouderView flvSmall, @NonNull GameView gvView,
      @NonNull AvatarView imgHead, @NonNull ImageView ivManagerTalk,
      @NonNull MiddleFloatView mfvGift, @NonNull ImageView rootBg, @NonNull RecyclerView rvSeat,
      @NonNull View statusBarView, @NonNull CosmoSVGAImageView svgaBanner,
      @NonNull SVGAImageView svgaView, @NonNull TopFloatGiftView tfgv,
      @NonNull FloatLouderView tflv, @NonNull LiveTitleView titleView, @NonNull TextView tvHot,
      @NonNull ImageView tvNotice) {
    this.rootView = rootView;
    this.bbView = bbView;
    this.ffBottom = ffBottom;
    this.ffMiddle = ffMiddle;
    this.ffTop = ffTop;
    this.flMsgRoot = flMsgRoot;
    this.flvSmall = flvSmall;
    this.gvView = gvView;
    this.imgHead = imgHead;
    this.ivManagerTalk = ivManagerTalk;
    this.mfvGift = mfvGift;
    this.rootBg = rootBg;
    this.rvSeat = rvSeat;
    this.statusBarView = statusBarView;
    this.svgaBanner = svgaBanner;
    this.svgaView = svgaView;
    this.tfgv = tfgv;
    this.tflv = tflv;
    this.titleView = titleView;
    this.tvHot = tvHot;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentBaseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentBaseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; passing parent still lets the inflater build layout params for
    // it.
    View root = inflater.inflate(R.layout.room_fragment_base_room, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentBaseRoomBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block past the return and falls through to the
    // exception; checks run in the listed order, so only the first missing id is reported.
    missingId: {
      id = R.id.bb_view;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no view has the id.
      BottomBarView bbView = ViewBindings.findChildViewById(rootView, id);
      if (bbView == null) {
        break missingId;
      }

      id = R.id.ff_bottom;
      FrameLayout ffBottom = ViewBindings.findChildViewById(rootView, id);
      if (ffBottom == null) {
        break missingId;
      }

      id = R.id.ff_middle;
      FrameLayout ffMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ffMiddle == null) {
        break missingId;
      }

      id = R.id.ff_top;
      FrameLayout ffTop = ViewBindings.findChildViewById(rootView, id);
      if (ffTop == null) {
        break missingId;
      }

      id = R.id.fl_msg_root;
      FrameLayout flMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (flMsgRoot == null) {
        break missingId;
      }

      id = R.id.flv_small;
      FloatLouderView flvSmall = ViewBindings.findChildViewById(rootView, id);
      if (flvSmall == null) {
        break missingId;
      }

      id = R.id.gv_view;
      GameView gvView = ViewBindings.findChildViewById(rootView, id);
      if (gvView == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_manager_talk;
      ImageView ivManagerTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerTalk == null) {
        break missingId;
      }

      id = R.id.mfv_gift;
      MiddleFloatView mfvGift = ViewBindings.findChildViewById(rootView, id);
      if (mfvGift == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_banner;
      CosmoSVGAImageView svgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (svgaBanner == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tfgv;
      TopFloatGiftView tfgv = ViewBindings.findChildViewById(rootView, id);
      if (tfgv == null) {
        break missingId;
      }

      id = R.id.tflv;
      FloatLouderView tflv = ViewBindings.findChildViewById(rootView, id);
      if (tflv == null) {
        break missingId;
      }

      id = R.id.title_view;
      LiveTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      ImageView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new RoomFragmentBaseRoomBinding((ConstraintLayout) rootView, bbView, ffBottom,
          ffMiddle, ffTop, flMsgRoot, flvSmall, gvView, imgHead, ivManagerTalk, mfvGift, rootBg,
          rvSeat, statusBarView, svgaBanner, svgaView, tfgv, tflv, titleView, tvHot, tvNotice);
    }
    // Example: if every view through title_view is found but tv_hot is absent, id still holds
    // R.id.tv_hot, and getResourceName turns it into a name of the form package:id/tv_hot for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
