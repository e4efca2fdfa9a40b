/*
 * Gives typed access to a popup layout made of six LinearLayout children and six TextView children
 * under a LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * finds every child by id in declaration order, throws a NullPointerException naming the first id
 * it cannot find, and otherwise builds the binding. None of the fields aliases the root: each
 * public field is a child found by id, and the root is reachable only through getRoot().
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineNumSelectPopupBinding implements ViewBinding {
  /**
   * Root of the popup tree; it is never looked up by id, only cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll66;

  @NonNull
  public final LinearLayout ll99;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv99;

  /**
   * Private, so every instance comes from bind with all twelve children already checked for null.
   */
  private MineNumSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll10, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll66, @NonNull LinearLayout ll99, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv6, @NonNull TextView tv66,
      @NonNull TextView tv99) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll6 = ll6;
    this.ll66 = ll66;
    this.ll99 = ll99;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv6 = tv6;
    this.tv66 = tv66;
    this.tv99 = tv99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNumSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNumSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the popup's own root rather than parent.
    View root = inflater.inflate(R.layout.mine_num_select_popup, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a missing child throws only after the root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNumSelectPopupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups go in order from ll through tv99, and the first null ends the block; if ll10 and tv6
    // are both absent, the error names ll10.
    missingId: {
      id = R.id.ll;
      // Searches only the views below rootView, not rootView itself.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll66;
      LinearLayout ll66 = ViewBindings.findChildViewById(rootView, id);
      if (ll66 == null) {
        break missingId;
      }

      id = R.id.ll99;
      LinearLayout ll99 = ViewBindings.findChildViewById(rootView, id);
      if (ll99 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv66;
      TextView tv66 = ViewBindings.findChildViewById(rootView, id);
      if (tv66 == null) {
        break missingId;
      }

      id = R.id.tv99;
      TextView tv99 = ViewBindings.findChildViewById(rootView, id);
      if (tv99 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new MineNumSelectPopupBinding((LinearLayout) rootView, ll, ll1, ll10, ll6, ll66, ll99,
          tv, tv1, tv10, tv6, tv66, tv99);
    }
    // id still holds the id that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
