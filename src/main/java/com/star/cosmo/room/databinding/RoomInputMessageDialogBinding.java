/*
 * Turns the message input dialog layout, a LinearLayout root holding an EditText and an ImageView,
 * into a typed holder. inflate builds the view tree and hands its root to bind. bind fetches
 * et_input and then iv_right, and fails with a NullPointerException naming the first absent id.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomInputMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivRight;

  private RoomInputMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInputMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInputMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.room_input_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInputMessageDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new RoomInputMessageDialogBinding((LinearLayout) rootView, etInput, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
