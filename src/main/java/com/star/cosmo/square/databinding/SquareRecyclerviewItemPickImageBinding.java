/*
 * Binds the pick image item layout to typed fields: a FrameLayout root with close, image and play
 * views. inflate builds the view tree and passes it to bind. bind finds the three children in that
 * order and throws, naming the first absent id, so a binding it returns never holds a null view.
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

import com.star.cosmo.square.R;

public final class SquareRecyclerviewItemPickImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Unlike in the image item binding, ivImage here is a plain ImageView, so any ImageView subclass
   * under this id is accepted.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView play;

  private SquareRecyclerviewItemPickImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivImage, @NonNull ImageView play) {
    this.rootView = rootView;
    this.close = close;
    this.ivImage = ivImage;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRecyclerviewItemPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecyclerviewItemPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.square_recyclerview_item_pick_image, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareRecyclerviewItemPickImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If close is found but ivImage is not, id holds R.id.ivImage at the break, and the thrown
    // message names that view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast fails for anything that is not a
      // FrameLayout.
      return new SquareRecyclerviewItemPickImageBinding((FrameLayout) rootView, close, ivImage,
          play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
