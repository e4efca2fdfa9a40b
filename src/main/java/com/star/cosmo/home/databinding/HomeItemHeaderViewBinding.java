/*
 * Binds a header item with three image entries: dating, host chat and masked chat, inside a
 * FrameLayout root. inflate creates the header unattached, adds it to a parent on request and
 * calls bind; bind resolves the three images by ID in a fixed order. Success yields a holder with
 * all three fields set, and any missing image raises an exception naming it.
 */
package com.star.cosmo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.home.R;

public final class HomeItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDating;

  @NonNull
  public final ImageView ivHostChat;

  @NonNull
  public final ImageView ivMaskedChat;

  private HomeItemHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDating,
      @NonNull ImageView ivHostChat, @NonNull ImageView ivMaskedChat) {
    this.rootView = rootView;
    this.ivDating = ivDating;
    this.ivHostChat = ivHostChat;
    this.ivMaskedChat = ivMaskedChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the explicit addView below is what attaches it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID an error names when several images are absent; here
      // iv_dating is reported before the other two.
      id = R.id.iv_dating;
      ImageView ivDating = ViewBindings.findChildViewById(rootView, id);
      if (ivDating == null) {
        break missingId;
      }

      id = R.id.iv_host_chat;
      ImageView ivHostChat = ViewBindings.findChildViewById(rootView, id);
      if (ivHostChat == null) {
        break missingId;
      }

      id = R.id.iv_masked_chat;
      ImageView ivMaskedChat = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskedChat == null) {
        break missingId;
      }

      // Runs only when all three images were found; the cast requires the layout's root element to
      // be a FrameLayout.
      return new HomeItemHeaderViewBinding((FrameLayout) rootView, ivDating, ivHostChat,
          ivMaskedChat);
    }
    // A tree lacking iv_host_chat, for instance, passes the first lookup, fails the second, and
    // reports iv_host_chat by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
