/*
 * Binds the decoration screen layout. inflate loads mine_activity_decaration, and bind gathers
 * eight children under a LinearLayoutCompat root: an SVGAImageView, a FrameLayout panel, a
 * MagicIndicator, a more icon, a plain View named space, a title, the toolbar and a ViewPager2.
 * The first child not found stops bind with a NullPointerException naming its resource, so every
 * public field of a returned binding is non-null.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineActivityDecarationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final SVGAImageView image;

  public final FrameLayout imagePanel;

  public final MagicIndicator magicIndicator;

  public final ImageView more;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  public final View space;

  public final TextView title;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  private MineActivityDecarationBinding(LinearLayoutCompat rootView,
      SVGAImageView image, FrameLayout imagePanel,
      MagicIndicator magicIndicator, ImageView more, View space,
      TextView title, Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.image = image;
    this.imagePanel = imagePanel;
    this.magicIndicator = magicIndicator;
    this.more = more;
    this.space = space;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MineActivityDecarationBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  public static MineActivityDecarationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than the parent, which bind
    // requires; addView then attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.mine_activity_decaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityDecarationBinding bind(View rootView) {
    int id;
    // Lookups go in field order from image to viewPager, and id is updated before each so the
    // break path knows which one failed.
    missingId: {
      id = R.id.image;
      SVGAImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePanel;
      FrameLayout imagePanel = ViewBindings.findChildViewById(rootView, id);
      if (imagePanel == null) {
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

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayoutCompat.
      return new MineActivityDecarationBinding((LinearLayoutCompat) rootView, image, imagePanel,
          magicIndicator, more, space, title, toolbar, viewPager);
    }
    // Resolves the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
