/*
 * Stores the root and ten views that the caller has already found and passes through the
 * constructor. No lookup or inflation happens here, so a wrong view handed in shows up only when
 * it is used. getRoot returns the LinearLayoutCompat root widened to View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** The decoration shop's and the backpack's views (mine_activity_decaration), bound by DecorationActivity.createVB. */
public final class ActivityDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is an SVGAImageView, so it can play SVGA animations as well as show a still image.
   */
  @NonNull
  public final SVGAImageView image;

  @NonNull
  public final FrameLayout imagePanel;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivFrame;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow the field order. ivAvatar and ivFrame share a type, so passing them swapped
   * would still compile and put each image in the other's view.
   */
  public ActivityDecorationBinding(@NonNull LinearLayoutCompat rootView, @NonNull SVGAImageView image,
      @NonNull FrameLayout imagePanel, @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivFrame,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView more, @NonNull View space, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.image = image;
    this.imagePanel = imagePanel;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.magicIndicator = magicIndicator;
    this.more = more;
    this.space = space;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
