/*
 * Holds the root LinearLayoutCompat, which getRoot returns, and the confirm, title and toolbar
 * views, all found by the caller before construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The teen-mode screen's views, bound by AdolescentModelActivity.createBinding. */
public final class AdolescentModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public AdolescentModelBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView confirm,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
