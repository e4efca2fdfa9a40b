/*
 * Abstract binding base for a goods item that holds the root FrameLayout, a close icon, a shaped
 * goods image and three text views. It keeps the references it is given and registers no
 * observable fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GoodsItemBaseBinding extends ViewDataBinding {

  /**
   * The item's root frame; the subclass passes slot 0 here and clears its tag through this field.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final ImageView ivClose;

  @NonNull public final ShapeableImageView ivGoods;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvNum;

  /**
   * Second count text; the subclass fills it from the view with id tv_num_2.
   */
  @NonNull public final TextView tvNum2;

  public GoodsItemBaseBinding(Object _bindingComponent, View _root,
      FrameLayout rootView, ImageView ivClose, ShapeableImageView ivGoods, TextView tvName,
      TextView tvNum, TextView tvNum2) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }
}
