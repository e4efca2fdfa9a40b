/*
 * Holds the about-us views, already looked up elsewhere and passed in: a LinearLayoutCompat root,
 * which getRoot returns, plus the app name, website, toolbar and version views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The about-us screen's views, bound by AboutUsActivity.createVB. */
public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView officialWebSiteTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  public AboutUsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView appName,
      @NonNull TextView officialWebSiteTv, @NonNull Toolbar toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.officialWebSiteTv = officialWebSiteTv;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
