/*
 * Binds the common_item_layout layout, a ConstraintLayout row holding panel1, a right-side
 * FrameLayout, a title and subtitle, an arrow icon and a switch, to typed fields. bind finds the
 * six children by id in field order and returns a binding only if all are present. Otherwise it
 * throws, naming the first one missing. Both inflate overloads go through bind, so the same checks
 * apply however the binding is made.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.R;

public final class CommonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  /**
   * A ConstraintLayout found among the root's descendants by id; it is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout panel1;

  @NonNull
  public final FrameLayout rightSightLayout1;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final SwitchCompat switchButton1;

  @NonNull
  public final TextView title1;

  private CommonItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull ConstraintLayout panel1, @NonNull FrameLayout rightSightLayout1,
      @NonNull TextView subTitle1, @NonNull SwitchCompat switchButton1, @NonNull TextView title1) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.panel1 = panel1;
    this.rightSightLayout1 = rightSightLayout1;
    this.subTitle1 = subTitle1;
    this.switchButton1 = switchButton1;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for layout params; the add is done
    // below when requested.
    View root = inflater.inflate(R.layout.common_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // Order matters for the error: with arrow1 and title1 both missing, arrow1 is checked first
      // and so is the one reported.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.panel1;
      ConstraintLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.rightSightLayout1;
      FrameLayout rightSightLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rightSightLayout1 == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.switchButton1;
      SwitchCompat switchButton1 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, as the root of common_item_layout is.
      return new CommonItemLayoutBinding((ConstraintLayout) rootView, arrow1, panel1,
          rightSightLayout1, subTitle1, switchButton1, title1);
    }
    // The message ends with a name of the form package:id/arrow1 for whichever id broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
