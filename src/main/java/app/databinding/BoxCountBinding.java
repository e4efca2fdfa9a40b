/*
 * Declares the count dialog's eleven views as final fields, which a subclass fills with the views
 * it finds. The ViewDataBinding base owns the root and schedules rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The count dialog's views: the item on the left, the quantity field with minus, plus and max, and
 * confirm and close. Parameters follow field-name order, as GiftNumberDialogBindingImpl passes them.
 */
public abstract class BoxCountBinding extends ViewDataBinding {
    public final EditText etInputNum;
    public final FrameLayout flContainer;
    public final ImageView ivAdd;
    public final ImageView ivClose;
    public final ImageView ivConfirm;
    public final ImageView ivGoodsLeft;
    public final ImageView ivMinus;
    public final TextView ivNumTagLeft;
    public final TextView tvMax;
    public final TextView tvNameLeft;
    public final TextView tvPriceLeft;

    /**
     * The views come in the fields' alphabetical order. Neighbours of one type, such as ivAdd,
     * ivClose and ivConfirm, would be swapped silently if a caller passed them out of order.
     */
    public BoxCountBinding(Object _bindingComponent, View _root, EditText etInputNum, FrameLayout flContainer, ImageView ivAdd, ImageView ivClose, ImageView ivConfirm, ImageView ivGoodsLeft, ImageView ivMinus, TextView ivNumTagLeft, TextView tvMax, TextView tvNameLeft, TextView tvPriceLeft) {
        // Passing zero local fields tells ViewDataBinding that the layout observes nothing, so it
        // keeps no change listeners.
        super(_bindingComponent, _root, 0);
        this.etInputNum = etInputNum;
        this.flContainer = flContainer;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.ivGoodsLeft = ivGoodsLeft;
        this.ivMinus = ivMinus;
        this.ivNumTagLeft = ivNumTagLeft;
        this.tvMax = tvMax;
        this.tvNameLeft = tvNameLeft;
        this.tvPriceLeft = tvPriceLeft;
    }
}
