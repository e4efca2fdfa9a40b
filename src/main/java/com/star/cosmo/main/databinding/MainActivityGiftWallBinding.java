/*
 * View binding for the main_activity_gift_wall layout, whose FrameLayout root holds an app bar
 * with a collapsing header, user info, a state layout, a tab indicator and a ViewPager2. inflate
 * creates the layout and passes its root to bind. bind resolves nineteen children by id in
 * alphabetical order and also exposes the root itself under the name root. A binding is built only
 * when every lookup succeeds, so none of the public view fields is ever null.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainActivityGiftWallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, since both come from the
   * same rootView cast.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ShapeableImageView avatar;

  public final FrameLayout avatarPanel;

  public final ConstraintLayout baseInfoPanel;

  public final TextView binNumber;

  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  public final TextView guildMessage;

  public final FrameLayout headerLayout;

  /**
   * Typed as a plain View, so bind accepts any view class under the headerView id without a cast
   * failure.
   */
  public final View headerView;

  public final TextView idTv;

  public final MagicIndicator magicIndicator;

  public final ImageView more;

  public final TextView nickTitle;

  /**
   * Exposes the outer FrameLayout through a public field because the layout root carries an id; it
   * is not looked up among the children.
   */
  public final FrameLayout root;

  public final CoordinatorLayout rootLayout;

  public final StateLayout stateLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final LinearLayoutCompat userInfoPanel;

  public final ViewPager2 viewPager;

  private MainActivityGiftWallBinding(FrameLayout rootView,
      AppBarLayout appBarLayout, ShapeableImageView avatar,
      FrameLayout avatarPanel, ConstraintLayout baseInfoPanel,
      TextView binNumber,
      XCollapsingToolbarLayout collapsingToolbarLayout, TextView guildMessage,
      FrameLayout headerLayout, View headerView, TextView idTv,
      MagicIndicator magicIndicator, ImageView more,
      TextView nickTitle, FrameLayout root,
      CoordinatorLayout rootLayout, StateLayout stateLayout,
      TextView title, Toolbar toolbar,
      LinearLayoutCompat userInfoPanel, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.avatarPanel = avatarPanel;
    this.baseInfoPanel = baseInfoPanel;
    this.binNumber = binNumber;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.guildMessage = guildMessage;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.idTv = idTv;
    this.magicIndicator = magicIndicator;
    this.more = more;
    this.nickTitle = nickTitle;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.userInfoPanel = userInfoPanel;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainActivityGiftWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityGiftWallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent false keeps the inflater from
    // attaching the view. The root is added by hand only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_activity_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityGiftWallBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was not found. If title is missing, for instance, fifteen earlier lookups pass and id equals
    // R.id.title when the block exits.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      FrameLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.baseInfoPanel;
      ConstraintLayout baseInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoPanel == null) {
        break missingId;
      }

      id = R.id.binNumber;
      TextView binNumber = ViewBindings.findChildViewById(rootView, id);
      if (binNumber == null) {
        break missingId;
      }

      // The resource id uses an underscore name while the field is camelCase; the same holds for
      // root_layout below. Renaming either id in the layout requires changing the constant here.
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.guildMessage;
      TextView guildMessage = ViewBindings.findChildViewById(rootView, id);
      if (guildMessage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickTitle;
      TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      // The root is not searched for; it is simply the passed-in view cast to FrameLayout, so this
      // cast throws ClassCastException if the layout's root is another type.
      FrameLayout root = (FrameLayout) rootView;

      // findChildViewById searches inside rootView, so this CoordinatorLayout must be a descendant
      // of the root, not the root itself.
      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfoPanel;
      LinearLayoutCompat userInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPanel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned non-null views. The constructor
      // argument order must match the parameter list exactly, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new MainActivityGiftWallBinding((FrameLayout) rootView, appBarLayout, avatar,
          avatarPanel, baseInfoPanel, binNumber, collapsingToolbarLayout, guildMessage,
          headerLayout, headerView, idTv, magicIndicator, more, nickTitle, root, rootLayout,
          stateLayout, title, toolbar, userInfoPanel, viewPager);
    }
    // Reports only the first missing id in lookup order, as package:id/name, even if later views
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
