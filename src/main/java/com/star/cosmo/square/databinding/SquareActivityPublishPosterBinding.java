/*
 * Holds the views of the poster publishing layout in final fields that are filled once: an
 * EditText, two LinearLayoutCompat panels, a RecyclerView, two ImageViews, three TextViews and a
 * Toolbar. Both inflate overloads inflate the layout and then delegate to bind. bind looks up the
 * ten views in declaration order and calls the private constructor only when all of them are
 * found; otherwise it throws, naming the first absent id. getRoot returns the LinearLayoutCompat
 * root.
 */
package com.star.cosmo.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.square.R;

public final class SquareActivityPublishPosterBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind requires the view it receives to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final LinearLayoutCompat imagePanel;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivimage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLimitNumber;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final LinearLayoutCompat videoPanel;

  private SquareActivityPublishPosterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText contentEditText, @NonNull LinearLayoutCompat imagePanel,
      @NonNull RecyclerView imagesRecyclerView, @NonNull ImageView ivVideo,
      @NonNull ImageView ivimage, @NonNull Toolbar toolbar, @NonNull TextView tvLimitNumber,
      @NonNull TextView tvPublish, @NonNull TextView tvVideo,
      @NonNull LinearLayoutCompat videoPanel) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.imagePanel = imagePanel;
    this.imagesRecyclerView = imagesRecyclerView;
    this.ivVideo = ivVideo;
    this.ivimage = ivimage;
    this.toolbar = toolbar;
    this.tvLimitNumber = tvLimitNumber;
    this.tvPublish = tvPublish;
    this.tvVideo = tvVideo;
    this.videoPanel = videoPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and gets no LayoutParams from its layout_
   * attributes.
   */
  @NonNull
  public static SquareActivityPublishPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActivityPublishPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent produce the root's LayoutParams;
    // attaching is then done only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.square_activity_publish_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child by id under rootView before constructing anything, so the result
   * is all or nothing.
   */
  @NonNull
  public static SquareActivityPublishPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if ivVideo and tvPublish are both missing, the block exits
      // with id equal to R.id.ivVideo.
      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.imagePanel;
      LinearLayoutCompat imagePanel = ViewBindings.findChildViewById(rootView, id);
      if (imagePanel == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivimage;
      ImageView ivimage = ViewBindings.findChildViewById(rootView, id);
      if (ivimage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLimitNumber;
      TextView tvLimitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNumber == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.videoPanel;
      LinearLayoutCompat videoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoPanel == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the cast throws
      // ClassCastException for any other root type.
      return new SquareActivityPublishPosterBinding((LinearLayoutCompat) rootView, contentEditText,
          imagePanel, imagesRecyclerView, ivVideo, ivimage, toolbar, tvLimitNumber, tvPublish,
          tvVideo, videoPanel);
    }
    // The resource name, in package:type/entry form, makes the message name the view, for example
    // one ending in id/ivVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
