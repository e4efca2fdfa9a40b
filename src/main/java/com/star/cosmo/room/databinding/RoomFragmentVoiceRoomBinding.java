/*
 * Binds a layout with a constraint-layout root and twenty-four required children: seven image
 * buttons, three lists, three text views, two circular images, four plain images, a guideline, a
 * linear layout, a relative layout, a progress bar and one untyped view. Both inflate overloads
 * create the tree and return bind's result. Bind looks the children up by ID one after another and
 * builds the holder only when all are present. Callers then reach each child through its public
 * final field and the root through getRoot.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomFragmentVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEffect;

  @NonNull
  public final AppCompatImageButton btnLeaveSeat;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatImageButton btnMsg;

  @NonNull
  public final AppCompatImageButton btnReport;

  @NonNull
  public final AppCompatImageButton exitRoom;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still requires it, so removing
   * it from the layout breaks binding.
   */
  @NonNull
  public final Guideline glV;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; both head images must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final CircleImageView ivAnchorHead;

  @NonNull
  public final ImageView ivAudienceMove;

  @NonNull
  public final ImageView ivManagerMute;

  @NonNull
  public final ImageView ivManagerTalk;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressGroup;

  /**
   * rootBg is a child ImageView found by ID, separate from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Typed as plain View, so any view class at tool_bar_view binds here without a cast failure.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Private and called only from bind once all twenty-four lookups succeed. Its parameter order
   * matches the call there, so a new child has to be added both to the fields and to that call.
   */
  private RoomFragmentVoiceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEffect, @NonNull AppCompatImageButton btnLeaveSeat,
      @NonNull AppCompatImageButton btnMic, @NonNull AppCompatImageButton btnMore,
      @NonNull AppCompatImageButton btnMsg, @NonNull AppCompatImageButton btnReport,
      @NonNull AppCompatImageButton exitRoom, @NonNull Guideline glV,
      @NonNull CircleImageView imgHead, @NonNull CircleImageView ivAnchorHead,
      @NonNull ImageView ivAudienceMove, @NonNull ImageView ivManagerMute,
      @NonNull ImageView ivManagerTalk, @NonNull LinearLayout llAnchorInfo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressGroup,
      @NonNull ImageView rootBg, @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvImMsg,
      @NonNull RecyclerView rvSeat, @NonNull View toolBarView, @NonNull TextView tvName,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnEffect = btnEffect;
    this.btnLeaveSeat = btnLeaveSeat;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnReport = btnReport;
    this.exitRoom = exitRoom;
    this.glV = glV;
    this.imgHead = imgHead;
    this.ivAnchorHead = ivAnchorHead;
    this.ivAudienceMove = ivAudienceMove;
    this.ivManagerMute = ivManagerMute;
    this.ivManagerTalk = ivManagerTalk;
    this.llAnchorInfo = llAnchorInfo;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.rootBg = rootBg;
    this.rvAudience = rvAudience;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast and stored, so the holder and the caller share one view
    // tree.
    return rootView;
  }

  @NonNull
  public static RoomFragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and adding getRoot to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since the root is then added with
    // parent.addView.
    View root = inflater.inflate(R.layout.room_fragment_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentVoiceRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next ID in id before its lookup, so on any break id names the first
    // absent child; with btn_mic and tv_name both missing, only btn_mic is reported.
    missingId: {
      id = R.id.btn_effect;
      AppCompatImageButton btnEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btn_leave_seat;
      AppCompatImageButton btnLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveSeat == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = ViewBindings.findChildViewById(rootView, id);
      if (exitRoom == null) {
        break missingId;
      }

      id = R.id.gl_v;
      // A missing guideline fails the same way as a missing button: the labelled block is left and
      // the exception names gl_v.
      Guideline glV = ViewBindings.findChildViewById(rootView, id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The result type of each lookup is inferred from the local variable, so a child of the
      // wrong class throws ClassCastException on assignment rather than reaching the null check.
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      CircleImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_audience_move;
      ImageView ivAudienceMove = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMove == null) {
        break missingId;
      }

      id = R.id.iv_manager_mute;
      ImageView ivManagerMute = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerMute == null) {
        break missingId;
      }

      id = R.id.iv_manager_talk;
      ImageView ivManagerTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerTalk == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      RelativeLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv_audience;
      RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_im_msg;
      // rv_audience, rv_im_msg and rv_seat are only found here; the holder sets no adapter or
      // layout manager on them.
      RecyclerView rvImMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      // No specific view class is checked here, only that a child with this ID exists.
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new RoomFragmentVoiceRoomBinding((ConstraintLayout) rootView, btnEffect, btnLeaveSeat,
          btnMic, btnMore, btnMsg, btnReport, exitRoom, glV, imgHead, ivAnchorHead, ivAudienceMove,
          ivManagerMute, ivManagerTalk, llAnchorInfo, progressBar, progressGroup, rootBg, rvAudience,
          rvImMsg, rvSeat, toolBarView, tvName, tvRoomId, tvRoomName);
    }
    // Only a break reaches here. getResourceName turns id into its package:type/name form, so the
    // message reads like "Missing required view with ID: <package>:id/rv_seat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
