/*
 * Inflates the party page layout and binds its root and four required children into final fields,
 * failing at once if any child is absent. inflate does the lookups in a fixed order, and the
 * constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.renbetia.melody.R;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class PartyPageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Banner banner;

  public final SwipeRefreshLayout swipeRefresh;

  public final TabLayout tabs;

  public final ViewPager2 viewPager;

  public PartyPageBinding(ConstraintLayout root, Banner banner,
      SwipeRefreshLayout swipeRefresh, TabLayout tabs,
      ViewPager2 viewPager) {
    this.root = root;
    this.banner = banner;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PartyPageBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached, so the caller has to add
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.home_fragment_party_page, null, false);
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the labeled block while id still holds the view that was just missed, and
    // that is the ID the lines after the block report.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // The swipeRefresh field is looked up under sr_layout, so renaming that ID in the layout
      // breaks this lookup.
      id = R.id.sr_layout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.sr_layout);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and any other root type
      // fails here with ClassCastException.
      return new PartyPageBinding((ConstraintLayout) rootView, banner, swipeRefresh, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
