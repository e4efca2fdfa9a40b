/*
 * Binds the card item layout to typed references for its FrameLayout root and 27 child views.
 * There are two ways in: the inflate overloads, which build the view tree and then call bind, or a
 * direct call to bind with a view that is already inflated. bind looks up every child by id in a
 * fixed order and stops at the first one it cannot find, so a binding exists only when every
 * reference is non-null. The fields are set once in the private constructor and the object holds
 * no other state.
 */
package com.star.cosmo.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.square.R;

public final class SquareRecyclerviewCardItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot; bind casts it to
   * FrameLayout before it gets here, so a root of any other class fails with ClassCastException
   * instead.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout bottomLikePanel;

  @NonNull
  public final LinearLayoutCompat commentPanel;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout imagesPanel;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivImage1;

  @NonNull
  public final ShapeableImageView ivImage2;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayoutCompat likePanel;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView play1;

  @NonNull
  public final ImageView play2;

  @NonNull
  public final LinearLayoutCompat textLabelPanel;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final LinearLayoutCompat twoImagePanel;

  /**
   * Typed as AvatarPanel, a view class from the common module; the view found under its id must be
   * of that class or the assignment in bind fails.
   */
  @NonNull
  public final AvatarPanel userAvatar;

  @NonNull
  public final FrameLayout userAvatarContainer;

  @NonNull
  public final TextView username;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private SquareRecyclerviewCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout bottomLikePanel,
      @NonNull LinearLayoutCompat commentPanel, @NonNull TextView content,
      @NonNull FrameLayout imagesPanel, @NonNull RecyclerView imagesRecyclerView,
      @NonNull ImageView ivComment, @NonNull ImageView ivGender, @NonNull ImageView ivGift,
      @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivImage1,
      @NonNull ShapeableImageView ivImage2, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull LinearLayoutCompat likePanel, @NonNull ImageView play, @NonNull ImageView play1,
      @NonNull ImageView play2, @NonNull LinearLayoutCompat textLabelPanel,
      @NonNull TextView timeline, @NonNull TextView tvComment, @NonNull TextView tvFollowState,
      @NonNull TextView tvLike, @NonNull LinearLayoutCompat twoImagePanel,
      @NonNull AvatarPanel userAvatar, @NonNull FrameLayout userAvatarContainer,
      @NonNull TextView username) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLikePanel = bottomLikePanel;
    this.commentPanel = commentPanel;
    this.content = content;
    this.imagesPanel = imagesPanel;
    this.imagesRecyclerView = imagesRecyclerView;
    this.ivComment = ivComment;
    this.ivGender = ivGender;
    this.ivGift = ivGift;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.likePanel = likePanel;
    this.play = play;
    this.play1 = play1;
    this.play2 = play2;
    this.textLabelPanel = textLabelPanel;
    this.timeline = timeline;
    this.tvComment = tvComment;
    this.tvFollowState = tvFollowState;
    this.tvLike = tvLike;
    this.twoImagePanel = twoImagePanel;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very view bind received, already typed as FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SquareRecyclerviewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecyclerviewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that match it;
    // attachToRoot is always false, because with true the inflater would return the parent rather
    // than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.square_recyclerview_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before every lookup, so a break carries out the id of the first view not found; for
   * example, if avatar and bottomLikePanel exist but commentPanel does not, the block exits with
   * id equal to R.id.commentPanel and none of the later lookups run.
   */
  @NonNull
  public static SquareRecyclerviewCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and its generic
    // result is cast to the declared type at each assignment; a view found under the right id but
    // of the wrong class throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomLikePanel;
      ConstraintLayout bottomLikePanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLikePanel == null) {
        break missingId;
      }

      id = R.id.commentPanel;
      LinearLayoutCompat commentPanel = ViewBindings.findChildViewById(rootView, id);
      if (commentPanel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imagesPanel;
      FrameLayout imagesPanel = ViewBindings.findChildViewById(rootView, id);
      if (imagesPanel == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ShapeableImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ShapeableImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.likePanel;
      LinearLayoutCompat likePanel = ViewBindings.findChildViewById(rootView, id);
      if (likePanel == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play1;
      ImageView play1 = ViewBindings.findChildViewById(rootView, id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play2;
      ImageView play2 = ViewBindings.findChildViewById(rootView, id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.textLabelPanel;
      LinearLayoutCompat textLabelPanel = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPanel == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFollowState;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.twoImagePanel;
      LinearLayoutCompat twoImagePanel = ViewBindings.findChildViewById(rootView, id);
      if (twoImagePanel == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarPanel userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarContainer;
      FrameLayout userAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the cast to FrameLayout fails for any other root
      // class.
      return new SquareRecyclerviewCardItemBinding((FrameLayout) rootView, avatar, bottomLikePanel,
          commentPanel, content, imagesPanel, imagesRecyclerView, ivComment, ivGender, ivGift,
          ivImage, ivImage1, ivImage2, ivLike, ivMore, likePanel, play, play1, play2, textLabelPanel,
          timeline, tvComment, tvFollowState, tvLike, twoImagePanel, userAvatar, userAvatarContainer,
          username);
    }
    // Turns the numeric id left in id into its full resource name, in package:type/entry form, so
    // in the example above the message ends in id/commentPanel.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // code that wants to catch a layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
