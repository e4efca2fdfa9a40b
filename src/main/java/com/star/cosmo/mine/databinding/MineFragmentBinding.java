/*
 * Wraps the view tree of the mine_fragment layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands its top
 * view to bind, or a caller passes an already inflated root straight to bind. bind resolves each
 * required id beneath that root and calls the private constructor only once every one was found.
 * The first id that cannot be found ends the lookup with a NullPointerException naming it, so a
 * returned instance never holds a null field. getRoot gives back the NestedScrollView that the top
 * element was cast to.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.R;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to NestedScrollView in bind; it is not found by id, so it has
   * no matching lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * FrameLayout bound from R.id.avatarPanel; it is a separate view from userAvatar, which has the
   * AvatarPanel type and the id userAvatar.
   */
  @NonNull
  public final FrameLayout avatarPanel;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final FrameLayout ffEdit;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivJoinVip;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyWallet;

  @NonNull
  public final LinearLayout llMineCreateRoom;

  @NonNull
  public final LinearLayout llMineCustomerReport;

  @NonNull
  public final LinearLayout llMineDecorateStore;

  @NonNull
  public final LinearLayout llMineGoodNumStore;

  @NonNull
  public final LinearLayout llMineMyLaborUnion;

  @NonNull
  public final LinearLayout llMineMyPackage;

  @NonNull
  public final LinearLayout llMinePromotionSystem;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRootService;

  @NonNull
  public final FrameLayout noblePanel;

  /**
   * Declared as plain View, so the element carrying status_bar_view may be of any view class
   * without the typed assignment in bind failing.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom;

  /**
   * Bound from R.id.tv_sex as an ImageView, not a TextView, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvSex;

  /**
   * AvatarPanel from com.star.cosmo.common.view.svga, bound from R.id.userAvatar; the layout
   * element must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AvatarPanel userAvatar;

  @NonNull
  public final LinearLayout visitor;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * checks nothing itself, relying on bind to have rejected any null.
   */
  private MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout avatarPanel, @NonNull LinearLayout contact, @NonNull LinearLayout fans,
      @NonNull FrameLayout ffEdit, @NonNull LinearLayout follow, @NonNull ImageView ivEdit,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivJoinVip, @NonNull ImageView ivMore,
      @NonNull ImageView ivMyWallet, @NonNull LinearLayout llMineCreateRoom,
      @NonNull LinearLayout llMineCustomerReport, @NonNull LinearLayout llMineDecorateStore,
      @NonNull LinearLayout llMineGoodNumStore, @NonNull LinearLayout llMineMyLaborUnion,
      @NonNull LinearLayout llMineMyPackage, @NonNull LinearLayout llMinePromotionSystem,
      @NonNull LinearLayout llMineSetting, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llRootService, @NonNull FrameLayout noblePanel,
      @NonNull View statusBarView, @NonNull TextView tvAttentionCount, @NonNull TextView tvCopy,
      @NonNull TextView tvFansCount, @NonNull TextView tvFriendCount, @NonNull TextView tvGuestCount,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvRoom,
      @NonNull ImageView tvSex, @NonNull AvatarPanel userAvatar, @NonNull LinearLayout visitor) {
    this.rootView = rootView;
    this.avatarPanel = avatarPanel;
    this.contact = contact;
    this.fans = fans;
    this.ffEdit = ffEdit;
    this.follow = follow;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.ivJoinVip = ivJoinVip;
    this.ivMore = ivMore;
    this.ivMyWallet = ivMyWallet;
    this.llMineCreateRoom = llMineCreateRoom;
    this.llMineCustomerReport = llMineCustomerReport;
    this.llMineDecorateStore = llMineDecorateStore;
    this.llMineGoodNumStore = llMineGoodNumStore;
    this.llMineMyLaborUnion = llMineMyLaborUnion;
    this.llMineMyPackage = llMineMyPackage;
    this.llMinePromotionSystem = llMinePromotionSystem;
    this.llMineSetting = llMineSetting;
    this.llRoot = llRoot;
    this.llRootService = llRootService;
    this.noblePanel = noblePanel;
    this.statusBarView = statusBarView;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCopy = tvCopy;
    this.tvFansCount = tvFansCount;
    this.tvFriendCount = tvFriendCount;
    this.tvGuestCount = tvGuestCount;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.tvSex = tvSex;
    this.userAvatar = userAvatar;
    this.visitor = visitor;
  }

  /**
   * Satisfies ViewBinding and returns the same NestedScrollView on every call, typed narrowly so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * then called on it; with false, parent may be null and only serves to build the root's layout
   * parameters.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent rather
    // than the inflated top view when it attaches, and bind needs the top view itself.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView already ran, a bind failure here leaves the inflated view attached to
    // parent.
    return bind(root);
  }

  /**
   * Expects the mine_fragment top view: lookups only search beneath it, and the final cast
   * requires a NestedScrollView, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order from avatarPanel to visitor, so when several views are absent
    // only the first is reported: if tv_id and tv_name were both removed, the block stops at tv_id
    // and the message names that id, never tv_name.
    missingId: {
      id = R.id.avatarPanel;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; an
      // element with this id but a different class throws ClassCastException instead of returning
      // null.
      FrameLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.fans;
      LinearLayout fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.ff_edit;
      FrameLayout ffEdit = ViewBindings.findChildViewById(rootView, id);
      if (ffEdit == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_join_vip;
      ImageView ivJoinVip = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinVip == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet;
      ImageView ivMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_mine_create_room;
      LinearLayout llMineCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMineCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_mine_customer_report;
      LinearLayout llMineCustomerReport = ViewBindings.findChildViewById(rootView, id);
      if (llMineCustomerReport == null) {
        break missingId;
      }

      id = R.id.ll_mine_decorate_store;
      LinearLayout llMineDecorateStore = ViewBindings.findChildViewById(rootView, id);
      if (llMineDecorateStore == null) {
        break missingId;
      }

      id = R.id.ll_mine_good_num_store;
      LinearLayout llMineGoodNumStore = ViewBindings.findChildViewById(rootView, id);
      if (llMineGoodNumStore == null) {
        break missingId;
      }

      id = R.id.ll_mine_my_labor_union;
      LinearLayout llMineMyLaborUnion = ViewBindings.findChildViewById(rootView, id);
      if (llMineMyLaborUnion == null) {
        break missingId;
      }

      id = R.id.ll_mine_my_package;
      LinearLayout llMineMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (llMineMyPackage == null) {
        break missingId;
      }

      id = R.id.ll_mine_promotion_system;
      LinearLayout llMinePromotionSystem = ViewBindings.findChildViewById(rootView, id);
      if (llMinePromotionSystem == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      // ll_root is looked up beneath rootView like the others, so it must be a descendant element,
      // not the top NestedScrollView itself.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_root_service;
      LinearLayout llRootService = ViewBindings.findChildViewById(rootView, id);
      if (llRootService == null) {
        break missingId;
      }

      id = R.id.noblePanel;
      FrameLayout noblePanel = ViewBindings.findChildViewById(rootView, id);
      if (noblePanel == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_attention_count;
      TextView tvAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_friend_count;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tv_guest_count;
      TextView tvGuestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ImageView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarPanel userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.visitor;
      LinearLayout visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position only; many share the LinearLayout or
      // TextView type, so swapping two of them would still compile yet bind the wrong view to a
      // field.
      return new MineFragmentBinding((NestedScrollView) rootView, avatarPanel, contact, fans,
          ffEdit, follow, ivEdit, ivImg, ivJoinVip, ivMore, ivMyWallet, llMineCreateRoom,
          llMineCustomerReport, llMineDecorateStore, llMineGoodNumStore, llMineMyLaborUnion,
          llMineMyPackage, llMinePromotionSystem, llMineSetting, llRoot, llRootService, noblePanel,
          statusBarView, tvAttentionCount, tvCopy, tvFansCount, tvFriendCount, tvGuestCount, tvId,
          tvName, tvRoom, tvSex, userAvatar, visitor);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it must use that type; no partly built
    // instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
