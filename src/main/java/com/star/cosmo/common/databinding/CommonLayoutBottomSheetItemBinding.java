/*
 * Binds the common_layout_bottom_sheet_item layout, a LinearLayoutCompat root with one required
 * title text, to a typed field. The inflate overloads inflate the layout and pass its root to
 * bind, which throws if the title is absent.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.R;

public final class CommonLayoutBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  private CommonLayoutBottomSheetItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; adding is handled below.
    View root = inflater.inflate(R.layout.common_layout_bottom_sheet_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBottomSheetItemBinding bind(@NonNull View rootView) {
    // Only one child is required, so a failed lookup throws at once, with a message ending in a
    // name of the form package:id/title.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayoutCompat, as the root of
    // common_layout_bottom_sheet_item is.
    return new CommonLayoutBottomSheetItemBinding((LinearLayoutCompat) rootView, title);
  }
}
