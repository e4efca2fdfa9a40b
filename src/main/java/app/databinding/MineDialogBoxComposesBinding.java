/*
 * Declares the merge dialog's sixteen views as final fields, which a subclass finds in the layout
 * and passes in. The ViewDataBinding base holds the root and schedules rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * ComposeBoxDialog's views (mine_dialog_box_composes): the item on the left, what it merges into on the
 * right, the quantity field with minus, plus and max, the cost and merge counts, confirm and close.
 */
public abstract class MineDialogBoxComposesBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final TextView btnConfirm;
    public final TextView btnMax;
    public final ImageView btnMinus;
    public final ImageView btnPlus;
    public final EditText etInputNum;
    public final View hiddenView;
    public final ImageView ivGoodsLeft;
    public final ImageView ivGoodsRight;
    public final TextView tvComposeNum;
    public final TextView tvCostNum;
    public final TextView tvExchangeName;
    public final TextView tvExchangePrice;
    public final TextView tvItemName;
    public final TextView tvItemNum;
    public final TextView tvItemPrice;

    /**
     * Parameters run in the fields' alphabetical order, the same order in which the subclass reads
     * its slots 1 to 16. Many neighbours share a type, such as the seven TextViews from
     * tvComposeNum to tvItemPrice, so a misordered call compiles and shows one value in another's
     * place.
     */
    public MineDialogBoxComposesBinding(Object _bindingComponent, View _root, ImageView btnClose, TextView btnConfirm, TextView btnMax, ImageView btnMinus, ImageView btnPlus, EditText etInputNum, View hiddenView, ImageView ivGoodsLeft, ImageView ivGoodsRight, TextView tvComposeNum, TextView tvCostNum, TextView tvExchangeName, TextView tvExchangePrice, TextView tvItemName, TextView tvItemNum, TextView tvItemPrice) {
        // Zero local fields means the layout observes nothing, so no change listeners are
        // registered.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnMax = btnMax;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.etInputNum = etInputNum;
        this.hiddenView = hiddenView;
        this.ivGoodsLeft = ivGoodsLeft;
        this.ivGoodsRight = ivGoodsRight;
        this.tvComposeNum = tvComposeNum;
        this.tvCostNum = tvCostNum;
        this.tvExchangeName = tvExchangeName;
        this.tvExchangePrice = tvExchangePrice;
        this.tvItemName = tvItemName;
        this.tvItemNum = tvItemNum;
        this.tvItemPrice = tvItemPrice;
    }
}
