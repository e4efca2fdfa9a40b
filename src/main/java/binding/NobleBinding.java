/*
 * View binding for the noble page, built from views found elsewhere. The constructor only stores
 * the root FrameLayout and ten child views, and getRoot returns the root. @NonNull is only an
 * annotation here; this class performs no checks of its own.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * The views of the noble page (R.layout of NobleActivity, which finds and checks them itself and
 * hands them in here).
 */
public final class NobleBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final TextView expLevel;

  @NonNull
  public final FrameLayout ffOpenNow;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final ImageView ivOpenNoble;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upgradleLabel;

  /**
   * Parameters run root first, then the children in alphabetical field order. Several share a
   * type: three TextViews (expLevel, ivOpen, upgradleLabel), two ImageViews and two FrameLayouts.
   * A swapped argument therefore still compiles but binds the wrong view.
   */
  public NobleBinding(@NonNull FrameLayout rootView, @NonNull Banner banner1,
      @NonNull TextView expLevel, @NonNull FrameLayout ffOpenNow, @NonNull ImageView ivDesc,
      @NonNull TextView ivOpen, @NonNull ImageView ivOpenNoble, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView upgradleLabel) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.expLevel = expLevel;
    this.ffOpenNow = ffOpenNow;
    this.ivDesc = ivDesc;
    this.ivOpen = ivOpen;
    this.ivOpenNoble = ivOpenNoble;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.upgradleLabel = upgradleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant FrameLayout return type gives callers the concrete root type without a cast.
    return rootView;
  }
}
