/*
 * Binds the beautiful-number screen's layout to typed view fields. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all four are found. Otherwise it stops at the first absent id and throws with
 * that id's resource name.
 */
package business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.business.R;

/**
 * References to the views of business_activity_beautiful_number: the toolbar, the two tabs (the
 * shop, my numbers) and the pager under them.
 */
public final class BeautifulNumberBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final Toolbar toolbar;

  public final TextView shopTab;

  public final TextView mineTab;

  public final ViewPager2 viewPager;

  private BeautifulNumberBinding(LinearLayoutCompat rootView, Toolbar toolbar, TextView shopTab,
      TextView mineTab, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shopTab = shopTab;
    this.mineTab = mineTab;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BeautifulNumberBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static BeautifulNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterwards, so the binding's root is the
    // layout's root and not the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.business_activity_beautiful_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BeautifulNumberBinding bind(View rootView) {
    // After a break, id still holds the id that was being looked up, so it names the first missing
    // view.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below instead of returning.
    // Views after the missing one are not looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.shopTab;
      TextView shopTab = ViewBindings.findChildViewById(rootView, id);
      if (shopTab == null) {
        break missingId;
      }
      id = R.id.mineTab;
      TextView mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // with ClassCastException.
      return new BeautifulNumberBinding((LinearLayoutCompat) rootView, toolbar, shopTab, mineTab,
          viewPager);
    }
    // getResourceName gives the full form, such as package:id/shopTab, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
