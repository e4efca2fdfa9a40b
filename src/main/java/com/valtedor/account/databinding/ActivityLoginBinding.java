/*
 * Binds the activity_login layout, whose root is a NestedScrollView, to ten view fields. inflate
 * hands the new root to bind, which searches for nine children in order and throws a
 * NullPointerException naming the first missing id. One field, containerScrollView, is not
 * searched for at all. It is the root view itself, so it and getRoot() return the same object.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtedor.account.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout container0;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final ViewPager2 loginViewPager;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final ImageView sina;

  @NonNull
  public final ImageView wechat;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout container0,
      @NonNull NestedScrollView containerScrollView, @NonNull ViewPager2 loginViewPager,
      @NonNull ImageView logoIv, @NonNull TextView passwordLogin, @NonNull ImageView qq,
      @NonNull TextView quickLogin, @NonNull ImageView sina, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.container = container;
    this.container0 = container0;
    this.containerScrollView = containerScrollView;
    this.loginViewPager = loginViewPager;
    this.logoIv = logoIv;
    this.passwordLogin = passwordLogin;
    this.qq = qq;
    this.quickLogin = quickLogin;
    this.sina = sina;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the NestedScrollView root that bind casts.
    // When attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search and left unchanged on failure, so after a break it names the
    // missing view. For example, with container and container0 found but loginViewPager absent,
    // the exception reports R.id.loginViewPager.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container0;
      LinearLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself fills this field. A root that is not a
      // NestedScrollView therefore fails here with ClassCastException rather than the missing-view
      // error.
      NestedScrollView containerScrollView = (NestedScrollView) rootView;

      id = R.id.loginViewPager;
      ViewPager2 loginViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loginViewPager == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      TextView passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.quickLogin;
      TextView quickLogin = ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.sina;
      ImageView sina = ViewBindings.findChildViewById(rootView, id);
      if (sina == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The same rootView cast appears twice, as the private root and as containerScrollView.
      return new ActivityLoginBinding((NestedScrollView) rootView, container, container0,
          containerScrollView, loginViewPager, logoIv, passwordLogin, qq, quickLogin, sina, wechat);
    }
    // getResourceName turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
