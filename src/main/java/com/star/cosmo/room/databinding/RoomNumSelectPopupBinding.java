/*
 * Holds typed references to the root LinearLayout of the room_num_select_popup layout and to
 * twenty views inside it: ten LinearLayouts and ten TextViews. Callers get an instance only
 * through inflate or bind. inflate creates the view tree from the layout and passes it to bind.
 * bind looks up every required id in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first id it could not find. All fields are final, so
 * the set of views stays fixed once bound.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomNumSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled only by bind after a non-null lookup, so it stays non-null for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll1314;

  @NonNull
  public final LinearLayout ll188;

  @NonNull
  public final LinearLayout ll520;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll66;

  @NonNull
  public final LinearLayout ll99;

  @NonNull
  public final LinearLayout ll999;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv1314;

  @NonNull
  public final TextView tv188;

  @NonNull
  public final TextView tv520;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv99;

  @NonNull
  public final TextView tv999;

  /**
   * Private so that every instance goes through the checks in bind. The constructor only stores
   * the references it receives.
   */
  private RoomNumSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll10, @NonNull LinearLayout ll1314,
      @NonNull LinearLayout ll188, @NonNull LinearLayout ll520, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll66, @NonNull LinearLayout ll99, @NonNull LinearLayout ll999,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv1314, @NonNull TextView tv188, @NonNull TextView tv520,
      @NonNull TextView tv6, @NonNull TextView tv66, @NonNull TextView tv99,
      @NonNull TextView tv999) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll1314 = ll1314;
    this.ll188 = ll188;
    this.ll520 = ll520;
    this.ll6 = ll6;
    this.ll66 = ll66;
    this.ll99 = ll99;
    this.ll999 = ll999;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv1314 = tv1314;
    this.tv188 = tv188;
    this.tv520 = tv520;
    this.tv6 = tv6;
    this.tv66 = tv66;
    this.tv99 = tv99;
    this.tv999 = tv999;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. When the binding came from inflate, this is the
    // view created from the layout.
    return rootView;
  }

  @NonNull
  public static RoomNumSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomNumSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. The false argument keeps the
    // root detached until the optional attach step below.
    View root = inflater.inflate(R.layout.room_num_select_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated views get the same missing-id checks as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static RoomNumSelectPopupBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup is checked in order, and the first null breaks out of this block to the throw
    // below, skipping the remaining lookups. For example, if ll and ll1 are found but ll10 is not,
    // id is still R.id.ll10 when the block exits.
    missingId: {
      id = R.id.ll;
      // findChildViewById searches the views under rootView for this id. A null result means the
      // view tree has no view with that id.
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

      id = R.id.ll1314;
      LinearLayout ll1314 = ViewBindings.findChildViewById(rootView, id);
      if (ll1314 == null) {
        break missingId;
      }

      id = R.id.ll188;
      LinearLayout ll188 = ViewBindings.findChildViewById(rootView, id);
      if (ll188 == null) {
        break missingId;
      }

      id = R.id.ll520;
      LinearLayout ll520 = ViewBindings.findChildViewById(rootView, id);
      if (ll520 == null) {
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

      id = R.id.ll999;
      LinearLayout ll999 = ViewBindings.findChildViewById(rootView, id);
      if (ll999 == null) {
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

      id = R.id.tv1314;
      TextView tv1314 = ViewBindings.findChildViewById(rootView, id);
      if (tv1314 == null) {
        break missingId;
      }

      id = R.id.tv188;
      TextView tv188 = ViewBindings.findChildViewById(rootView, id);
      if (tv188 == null) {
        break missingId;
      }

      id = R.id.tv520;
      TextView tv520 = ViewBindings.findChildViewById(rootView, id);
      if (tv520 == null) {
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

      id = R.id.tv999;
      TextView tv999 = ViewBindings.findChildViewById(rootView, id);
      if (tv999 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new RoomNumSelectPopupBinding((LinearLayout) rootView, ll, ll1, ll10, ll1314, ll188,
          ll520, ll6, ll66, ll99, ll999, tv, tv1, tv10, tv1314, tv188, tv520, tv6, tv66, tv99,
          tv999);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a mismatch between layout and binding at bind time, instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
