/*
 * Abstract binding base that holds two frames and two images for a paired panel layout. The
 * constructor stores the four references it is given and registers zero observable fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanelPairBaseBinding extends ViewDataBinding {

  @NonNull public final FrameLayout firstFrame;

  @NonNull public final FrameLayout secondFrame;

  @NonNull public final ImageView firstImage;

  @NonNull public final ImageView secondImage;

  public PanelPairBaseBinding(Object _bindingComponent, View _root,
      FrameLayout firstFrame, FrameLayout secondFrame, ImageView firstImage,
      ImageView secondImage) {
    // Zero observable fields, so ViewDataBinding sets up no change listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
