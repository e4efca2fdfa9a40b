/*
 * Binds a layout with a FrameLayout root to its EditText and TextView children through two final
 * fields. Both inflate methods inflate the layout and hand the root to bind. bind looks up the two
 * ids in order and throws on the first one that is absent, naming it in the message.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomFragmentLoadSpeakerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLimitText;

  private RoomFragmentLoadSpeakerPageBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvLimitText) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLimitText = tvLimitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentLoadSpeakerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentLoadSpeakerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params and the returned view stays
    // this layout's root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_fragment_load_speaker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentLoadSpeakerPageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_limit_text;
      TextView tvLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitText == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The FrameLayout cast comes after them, so a wrong
      // root type fails only when both ids are present.
      return new RoomFragmentLoadSpeakerPageBinding((FrameLayout) rootView, etInput, tvLimitText);
    }
    // If et_input is absent, the message ends in id/et_input and tv_limit_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
