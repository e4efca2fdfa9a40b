/*
 * Binds the mine_activity_input_content layout, a LinearLayoutCompat root with an edit text, three
 * text views and a toolbar, to typed final fields. inflate produces the view tree and hands its
 * root to bind. bind finds each child by id and builds the binding through the private
 * constructor. A child that cannot be found ends binding with a NullPointerException carrying that
 * id's resource name.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineActivityInputContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText inputContent;

  @NonNull
  public final TextView numberTag;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private MineActivityInputContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText inputContent, @NonNull TextView numberTag, @NonNull TextView save,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.inputContent = inputContent;
    this.numberTag = numberTag;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so bind always gets the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityInputContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are checked in the order inputContent, numberTag, save, title, toolbar. If, say,
    // save is missing, the break happens with id set to R.id.save, and inputContent and numberTag
    // are dropped.
    missingId: {
      id = R.id.inputContent;
      AppCompatEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.numberTag;
      TextView numberTag = ViewBindings.findChildViewById(rootView, id);
      if (numberTag == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MineActivityInputContentBinding((LinearLayoutCompat) rootView, inputContent,
          numberTag, save, title, toolbar);
    }
    // Only reached through a break; the id recorded last is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
