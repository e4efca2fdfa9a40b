/*
 * View binding for the rank screen layout. inflate builds the view tree and looks up four required
 * children by id, one after another. If all four are found, it wraps them in an instance whose
 * getRoot returns the root FrameLayout. The lookups stop at the first missing child, and that
 * child's id is turned into a resource name for the exception message. The public constructor also
 * lets callers wrap views they have already found.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.renbetia.melody.R;

import com.google.android.material.tabs.TabLayout;

public final class RankActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public RankActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller has to attach getRoot() to a
    // container itself.
    View rootView = inflater.inflate(R.layout.room_activity_rank, null, false);
    // Holds the id being looked up; after a break it still names the missing view. For example, a
    // null tabLayout leaves R.id.tabLayout here.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new RankActivityBinding((FrameLayout) rootView, ivBack, statusBarView, tabLayout,
          viewPager);
    }
    // getResourceName turns the integer id into its full resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
