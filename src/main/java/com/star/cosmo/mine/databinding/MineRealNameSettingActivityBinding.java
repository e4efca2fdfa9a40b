/*
 * Binds the real-name entry screen layout, under a LinearLayoutCompat root, to typed fields for
 * two AppCompatEditText inputs, a TextView and a Toolbar. Callers use inflate to build the tree or
 * bind for one already built. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first missing id; otherwise it creates the binding through the
 * private constructor.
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

public final class MineRealNameSettingActivityBinding implements ViewBinding {
  /**
   * Root of the screen; bind casts it rather than finding it by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText accountEditText;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatEditText idEditText1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only once all four lookups have returned views.
   */
  private MineRealNameSettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText accountEditText, @NonNull TextView confirm,
      @NonNull AppCompatEditText idEditText1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.confirm = confirm;
    this.idEditText1 = idEditText1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRealNameSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRealNameSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent.
    View root = inflater.inflate(R.layout.mine_real_name_setting_activity, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so if a child is missing, the root is still left inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRealNameSettingActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The first missing child in field order is the one reported; with confirm and toolbar both
    // absent, the message names confirm.
    missingId: {
      id = R.id.accountEditText;
      // Only views below rootView are searched, never rootView itself.
      AppCompatEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.idEditText1;
      AppCompatEditText idEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (idEditText1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MineRealNameSettingActivityBinding((LinearLayoutCompat) rootView, accountEditText,
          confirm, idEditText1, toolbar);
    }
    // id still holds the failed lookup's id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
