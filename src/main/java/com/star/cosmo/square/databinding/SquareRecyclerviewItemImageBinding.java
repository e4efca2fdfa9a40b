/*
 * Binds the image item layout to typed fields: a FrameLayout root holding an image view and a play
 * icon. inflate defers to bind, which finds ivImage and then play by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.star.cosmo.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.square.R;

public final class SquareRecyclerviewItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ShapeableImageView, so a plain ImageView under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView play;

  private SquareRecyclerviewItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView play) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRecyclerviewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecyclerviewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the inflated
    // FrameLayout and not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.square_recyclerview_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareRecyclerviewItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivImage is found but play is not, id still holds R.id.play at the break, so that is the
    // name in the message.
    missingId: {
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Reached only once both views are found; the cast fails for a root that is not a
      // FrameLayout.
      return new SquareRecyclerviewItemImageBinding((FrameLayout) rootView, ivImage, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
