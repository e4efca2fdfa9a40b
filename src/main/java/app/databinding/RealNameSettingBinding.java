/*
 * Stores the form's root and four views as the caller passes them, without any lookup or check.
 * getRoot returns the root widened to View.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The real-name form's views (mine_real_name_setting_activity): the name and id-number fields, the
 * confirm button and the toolbar, bound by RealNameAuthenticationActivity.createVB.
 */
public final class RealNameSettingBinding implements ViewBinding {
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
   * accountEditText and idEditText1 share a type, with confirm between them. Passing the two
   * fields swapped still compiles and puts each input in the other's field.
   */
  public RealNameSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText accountEditText,
      @NonNull TextView confirm, @NonNull AppCompatEditText idEditText1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.confirm = confirm;
    this.idEditText1 = idEditText1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
