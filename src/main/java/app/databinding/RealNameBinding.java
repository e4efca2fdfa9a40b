/*
 * Keeps the root, two text views and the toolbar handed in by the caller; nothing is looked up
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The verified real-name screen's views, bound by RealNameActivity.createBinding. */
public final class RealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView idcard;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  /**
   * idcard and name are both TextViews and sit next to each other, so swapping them compiles and
   * shows each value in the other's view.
   */
  public RealNameBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView idcard,
      @NonNull TextView name, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.idcard = idcard;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
