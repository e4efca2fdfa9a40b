/*
 * Binds the real-name display screen layout, under a LinearLayoutCompat root, to two TextView
 * fields and a Toolbar. inflate builds the tree and passes its root to bind. bind checks the three
 * children in order, throwing a NullPointerException for the first one missing, and otherwise
 * builds the binding.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineRealNameShowActivityBinding implements ViewBinding {
  /**
   * Top view of the screen; bind casts it rather than looking it up.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView idcard;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only after bind has confirmed all three children.
   */
  private MineRealNameShowActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView idcard, @NonNull TextView name, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idcard = idcard;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRealNameShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRealNameShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's root instead of parent.
    View root = inflater.inflate(R.layout.mine_real_name_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRealNameShowActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Checks go idcard, name, toolbar; if name and toolbar are both absent, the error names name.
    missingId: {
      id = R.id.idcard;
      TextView idcard = ViewBindings.findChildViewById(rootView, id);
      if (idcard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MineRealNameShowActivityBinding((LinearLayoutCompat) rootView, idcard, name,
          toolbar);
    }
    // id is left at the value whose lookup failed and becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
