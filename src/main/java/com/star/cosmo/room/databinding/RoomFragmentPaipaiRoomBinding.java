/*
 * Binds the room_fragment_paipai_room layout to typed references for its root ConstraintLayout and
 * 34 child views. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * child id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final, so a
 * binding keeps the views it found at bind time for its whole life.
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
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.MiddleFloatView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;

public final class RoomFragmentPaipaiRoomBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. bind casts the passed root to ConstraintLayout, so
   * the layout's top element must be a ConstraintLayout or bind throws ClassCastException.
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

  /**
   * flHeart1 to flHeart3, ivHeart1 to ivHeart3, tvHeart1 to tvHeart3 and tvHeartTime1 to
   * tvHeartTime3 form numbered sets of fields under separate ids. The binding only stores them and
   * links them in no way, so any pairing by number is left to the code that uses them.
   */
  @NonNull
  public final FrameLayout flHeart1;

  @NonNull
  public final FrameLayout flHeart2;

  @NonNull
  public final FrameLayout flHeart3;

  @NonNull
  public final FrameLayout flMsgRoot;

  @NonNull
  public final FrameLayout flSeat;

  /**
   * flvSmall and tflv share the FloatLouderView type but are looked up under different ids,
   * flv_small and tflv, so they are two distinct views.
   */
  @NonNull
  public final FloatLouderView flvSmall;

  @NonNull
  public final GameView gvView;

  @NonNull
  public final AvatarPaipaiView imgHead;

  @NonNull
  public final ImageView ivHeart1;

  @NonNull
  public final ImageView ivHeart2;

  @NonNull
  public final ImageView ivHeart3;

  @NonNull
  public final ImageView ivHeartBg;

  @NonNull
  public final ImageView ivLineCp;

  @NonNull
  public final MiddleFloatView mfvGift;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvSeat;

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
  public final TextView tvHeart1;

  @NonNull
  public final TextView tvHeart2;

  @NonNull
  public final TextView tvHeart3;

  @NonNull
  public final CountdownTextView tvHeartTime1;

  @NonNull
  public final CountdownTextView tvHeartTime2;

  @NonNull
  public final CountdownTextView tvHeartTime3;

  @NonNull
  public final TextView tvHot;

  /**
   * Typed ImageView despite the tv prefix. bind casts whatever sits under R.id.tv_notice to
   * ImageView, so the layout element must be an ImageView or a subclass of it, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvNotice;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. The parameter order must match the call at the end of bind.
   */
  private RoomFragmentPaipaiRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bbView, @NonNull FrameLayout ffBottom,
      @NonNull FrameLayout ffMiddle, @NonNull FrameLayout ffTop, @NonNull FrameLayout flHeart1,
      @NonNull FrameLayout flHeart2, @NonNull FrameLayout flHeart3,
      @NonNull FrameLayout flMsgRoot, @NonNull FrameLayout flSeat,
      @NonNull FloatLouderView flvSmall, @NonNull GameView gvView,
      @NonNull AvatarPaipaiView imgHead, @NonNull ImageView ivHeart1, @NonNull ImageView ivHeart2,
      @NonNull ImageView ivHeart3, @NonNull ImageView ivHeartBg, @NonNull ImageView ivLineCp,
      @NonNull MiddleFloatView mfvGift, @NonNull ImageView rootBg, @NonNull RecyclerView rvSeat,
      @NonNull View statusBarView, @NonNull CosmoSVGAImageView svgaBanner,
      @NonNull SVGAImageView svgaView, @NonNull TopFloatGiftView tfgv,
      @NonNull FloatLouderView tflv, @NonNull LiveTitleView titleView, @NonNull TextView tvHeart1,
      @NonNull TextView tvHeart2, @NonNull TextView tvHeart3,
      @NonNull CountdownTextView tvHeartTime1, @NonNull CountdownTextView tvHeartTime2,
      @NonNull CountdownTextView tvHeartTime3, @NonNull TextView tvHot,
      @NonNull ImageView tvNotice) {
    this.rootView = rootView;
    this.bbView = bbView;
    this.ffBottom = ffBottom;
    this.ffMiddle = ffMiddle;
    this.ffTop = ffTop;
    this.flHeart1 = flHeart1;
    this.flHeart2 = flHeart2;
    this.flHeart3 = flHeart3;
    this.flMsgRoot = flMsgRoot;
    this.flSeat = flSeat;
    this.flvSmall = flvSmall;
    this.gvView = gvView;
    this.imgHead = imgHead;
    this.ivHeart1 = ivHeart1;
    this.ivHeart2 = ivHeart2;
    this.ivHeart3 = ivHeart3;
    this.ivHeartBg = ivHeartBg;
    this.ivLineCp = ivLineCp;
    this.mfvGift = mfvGift;
    this.rootBg = rootBg;
    this.rvSeat = rvSeat;
    this.statusBarView = statusBarView;
    this.svgaBanner = svgaBanner;
    this.svgaView = svgaView;
    this.tfgv = tfgv;
    this.tflv = tflv;
    this.titleView = titleView;
    this.tvHeart1 = tvHeart1;
    this.tvHeart2 = tvHeart2;
    this.tvHeart3 = tvHeart3;
    this.tvHeartTime1 = tvHeartTime1;
    this.tvHeartTime2 = tvHeartTime2;
    this.tvHeartTime3 = tvHeartTime3;
    this.tvHot = tvHot;
    this.tvNotice = tvNotice;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no parent-derived
   * layout params, and a container that adds it later supplies its own defaults.
   */
  @NonNull
  public static RoomFragmentPaipaiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RoomFragmentPaipaiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so LayoutInflater uses parent only to build layout params
    // suited to its type. With attaching on, LayoutInflater would return the parent instead of the
    // inflated root, so attaching is done separately below to keep root the layout's own top view.
    View root = inflater.inflate(R.layout.room_fragment_paipai_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RoomFragmentPaipaiRoomBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below it and skips the
    // constructor, so reaching the return means all 34 lookups succeeded. Lookups stop at the
    // first null. For example, with both ff_top and tv_hot absent, the message names only ff_top.
    missingId: {
      id = R.id.bb_view;
      // The target type is inferred from the local variable. A view under bb_view that is not a
      // BottomBarView throws ClassCastException here, not the missing-view error.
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

      id = R.id.fl_heart_1;
      FrameLayout flHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (flHeart1 == null) {
        break missingId;
      }

      id = R.id.fl_heart_2;
      FrameLayout flHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (flHeart2 == null) {
        break missingId;
      }

      id = R.id.fl_heart_3;
      FrameLayout flHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (flHeart3 == null) {
        break missingId;
      }

      id = R.id.fl_msg_root;
      FrameLayout flMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (flMsgRoot == null) {
        break missingId;
      }

      id = R.id.fl_seat;
      FrameLayout flSeat = ViewBindings.findChildViewById(rootView, id);
      if (flSeat == null) {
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
      AvatarPaipaiView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_heart_1;
      ImageView ivHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart1 == null) {
        break missingId;
      }

      id = R.id.iv_heart_2;
      ImageView ivHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart2 == null) {
        break missingId;
      }

      id = R.id.iv_heart_3;
      ImageView ivHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart3 == null) {
        break missingId;
      }

      id = R.id.iv_heart_bg;
      ImageView ivHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartBg == null) {
        break missingId;
      }

      id = R.id.iv_line_cp;
      ImageView ivLineCp = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCp == null) {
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

      // Typed as plain View, so any element found under status_bar_view passes this lookup.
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

      id = R.id.tv_heart_1;
      TextView tvHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart1 == null) {
        break missingId;
      }

      id = R.id.tv_heart_2;
      TextView tvHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart2 == null) {
        break missingId;
      }

      id = R.id.tv_heart_3;
      TextView tvHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart3 == null) {
        break missingId;
      }

      id = R.id.tv_heart_time_1;
      CountdownTextView tvHeartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTime1 == null) {
        break missingId;
      }

      id = R.id.tv_heart_time_2;
      CountdownTextView tvHeartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTime2 == null) {
        break missingId;
      }

      id = R.id.tv_heart_time_3;
      CountdownTextView tvHeartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTime3 == null) {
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

      // The arguments must follow the constructor's parameter order exactly. Several neighbours
      // share a type, for example ivHeart1 and ivHeart2, so a swap would still compile but bind
      // the wrong views.
      return new RoomFragmentPaipaiRoomBinding((ConstraintLayout) rootView, bbView, ffBottom,
          ffMiddle, ffTop, flHeart1, flHeart2, flHeart3, flMsgRoot, flSeat, flvSmall, gvView,
          imgHead, ivHeart1, ivHeart2, ivHeart3, ivHeartBg, ivLineCp, mfvGift, rootBg, rvSeat,
          statusBarView, svgaBanner, svgaView, tfgv, tflv, titleView, tvHeart1, tvHeart2, tvHeart3,
          tvHeartTime1, tvHeartTime2, tvHeartTime3, tvHot, tvNotice);
    }
    // getResourceName turns the integer id into its name in package:type/entry form, so the
    // message shows the id's name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it. The
    // message carries only the first failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
