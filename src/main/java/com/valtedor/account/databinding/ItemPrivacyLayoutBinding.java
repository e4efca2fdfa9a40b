/*
 * Binds the privacy item layout, whose top view is a LinearLayoutCompat that also serves as the
 * privacyContainer field. inflate creates the tree from R.layout.item_privacy_layout and calls
 * bind. bind needs two child views, the selector image and the text, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;

public final class ItemPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind sets both from the root, so this view is never looked up by ID.
   */
  @NonNull
  public final LinearLayoutCompat privacyContainer;

  @NonNull
  public final ImageView privacySelectorImageView;

  @NonNull
  public final TextView privacyTextView;

  private ItemPrivacyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat privacyContainer,
      @NonNull ImageView privacySelectorImageView, @NonNull TextView privacyTextView) {
    this.rootView = rootView;
    this.privacyContainer = privacyContainer;
    this.privacySelectorImageView = privacySelectorImageView;
    this.privacyTextView = privacyTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when asked, addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so this cast runs before any lookup, and a root of
      // another type throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat privacyContainer = (LinearLayoutCompat) rootView;

      id = R.id.privacySelectorImageView;
      ImageView privacySelectorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacySelectorImageView == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      return new ItemPrivacyLayoutBinding((LinearLayoutCompat) rootView, privacyContainer,
          privacySelectorImageView, privacyTextView);
    }
    // Reached only after a break, and each break follows an assignment to id, so id here is one of
    // the two child IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
