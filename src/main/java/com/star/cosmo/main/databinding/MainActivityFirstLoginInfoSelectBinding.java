/*
 * View binding for the main_activity_first_login_info_select layout, a ConstraintLayout screen
 * with birth-date and gender sections, a zodiac text and a next button. inflate creates the layout
 * and hands its root to bind. bind resolves nine required children by id, in field order.
 * Construction succeeds only when every child is present, so a binding never holds a null view,
 * and callers can use each public field without checks.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

public final class MainActivityFirstLoginInfoSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set once in the constructor; each references a view inside
   * rootView, so the binding lives as long as the views it wraps.
   */
  public final TextView birthLabel;

  public final FrameLayout birthPanel;

  public final TextView birthday;

  public final ImageView boy;

  public final TextView genderLabel;

  public final LinearLayoutCompat genderPanel;

  public final ImageView girl;

  public final AppCompatButton next;

  public final TextView zodiac;

  private MainActivityFirstLoginInfoSelectBinding(ConstraintLayout rootView,
      TextView birthLabel, FrameLayout birthPanel, TextView birthday,
      ImageView boy, TextView genderLabel,
      LinearLayoutCompat genderPanel, ImageView girl,
      AppCompatButton next, TextView zodiac) {
    this.rootView = rootView;
    this.birthLabel = birthLabel;
    this.birthPanel = birthPanel;
    this.birthday = birthday;
    this.boy = boy;
    this.genderLabel = genderLabel;
    this.genderPanel = genderPanel;
    this.girl = girl;
    this.next = next;
    this.zodiac = zodiac;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityFirstLoginInfoSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityFirstLoginInfoSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from the parent
    // without adding it. The root is added manually only when asked, and a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_activity_first_login_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityFirstLoginInfoSelectBinding bind(View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break out of this block leaves id pointing at
    // the missing view. For example, if genderPanel is absent, the checks for birthLabel through
    // genderLabel pass and id holds R.id.genderPanel.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView for the id, and the typed local
      // relies on that view having the declared class; a view of another class with this id fails
      // with ClassCastException rather than the missing-view error.
      id = R.id.birthLabel;
      TextView birthLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthLabel == null) {
        break missingId;
      }

      id = R.id.birthPanel;
      FrameLayout birthPanel = ViewBindings.findChildViewById(rootView, id);
      if (birthPanel == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.boy;
      ImageView boy = ViewBindings.findChildViewById(rootView, id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderPanel;
      LinearLayoutCompat genderPanel = ViewBindings.findChildViewById(rootView, id);
      if (genderPanel == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.zodiac;
      TextView zodiac = ViewBindings.findChildViewById(rootView, id);
      if (zodiac == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new MainActivityFirstLoginInfoSelectBinding((ConstraintLayout) rootView, birthLabel,
          birthPanel, birthday, boy, genderLabel, genderPanel, girl, next, zodiac);
    }
    // Only the first missing id is reported, even if later views are also absent, because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
