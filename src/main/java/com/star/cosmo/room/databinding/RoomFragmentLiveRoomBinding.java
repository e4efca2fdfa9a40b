/*
 * Gives the live room screen typed, final references to twenty of its child views, so callers need
 * no lookups of their own. Both inflate methods build the layout and pass the new root to bind,
 * which can also take a view inflated elsewhere. bind finds each child by id in a fixed order and
 * creates the binding only when all are present. The first absent view stops the search and raises
 * an exception that names it. getRoot returns the ConstraintLayout at the top of the layout.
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
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.MiddleFloatView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.room.view.wish.WishView;

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * view that was actually found.
 */
public final class RoomFragmentLiveRoomBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that class
   * once all lookups have succeeded.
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
   * flvSmall and tflv share the class FloatLouderView but come from different ids, so they are two
   * separate views.
   */
  @NonNull
  public final FloatLouderView flvSmall;

  @NonNull
  public final GameView gvView;

  @NonNull
  public final AvatarLiveCenterView imgHead;

  @NonNull
  public final MiddleFloatView mfvGift;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View statusBarView;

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
   * Held as an ImageView. The field type, not the name, decides which setters a caller can use.
   */
  @NonNull
  public final ImageView tvNotice;

  @NonNull
  public final WishView wishView;

  /**
   * Stores the views exactly as given and checks nothing itself. bind is the only caller and runs
   * every null check first.
   */
  private RoomFragmentLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bbView, @NonNull FrameLayout ffBottom, @NonNull FrameLayout ffMiddle,
      @NonNull FrameLayout ffTop, @NonNull FrameLayout flMsgRoot,
      @NonNull FloatLouderView flvSmall, @NonNull GameView gvView,
      @NonNull AvatarLiveCenterView imgHead, @NonNull MiddleFloatView mfvGift,
      @NonNull ImageView rootBg, @NonNull RecyclerView rvSeat, @NonNull View statusBarView,
      @NonNull CosmoSVGAImageView svgaBanner, @NonNull SVGAImageView svgaView,
      @NonNull TopFloatGiftView tfgv, @NonNull FloatLouderView tflv,
      @NonNull LiveTitleView titleView, @NonNull TextView tvHot, @NonNull ImageView tvNotice,
      @NonNull WishView wishView) {
    this.rootView = rootView;
    this.bbView = bbView;
    this.ffBottom = ffBottom;
    this.ffMiddle = ffMiddle;
    this.ffTop = ffTop;
    this.flMsgRoot = flMsgRoot;
    this.flvSmall = flvSmall;
    this.gvView = gvView;
    this.imgHead = imgHead;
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
    this.wishView = wishView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. Attaching is done by hand below, which keeps the returned root as this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.room_fragment_live_room, parent, false);
    // Passing true here needs a non-null parent, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id holds the view that could not be found.
    int id;
    // Any break skips the return and lands on the throw after the block. The return is the only
    // way out without an exception.
    missingId: {
      id = R.id.bb_view;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // local variable's class, so a view of another class under this id fails with a
      // ClassCastException.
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
      AvatarLiveCenterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.wish_view;
      WishView wishView = ViewBindings.findChildViewById(rootView, id);
      if (wishView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. A root that is not a ConstraintLayout fails
      // here, after the searches.
      return new RoomFragmentLiveRoomBinding((ConstraintLayout) rootView, bbView, ffBottom,
          ffMiddle, ffTop, flMsgRoot, flvSmall, gvView, imgHead, mfvGift, rootBg, rvSeat,
          statusBarView, svgaBanner, svgaView, tfgv, tflv, titleView, tvHot, tvNotice, wishView);
    }
    // Turns the int id into its full resource name. If bb_view is absent, the name ends in
    // id/bb_view and no later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled. Only the first missing view is named, even when
    // others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
