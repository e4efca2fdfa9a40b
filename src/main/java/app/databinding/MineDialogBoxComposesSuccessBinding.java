/*
 * Declares the merge result dialog's five views as final fields, which a subclass finds and passes
 * in. The ViewDataBinding base holds the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * ComposeSuccessDialog's views (mine_dialog_box_composes_success): what the merge gave, its name, count
 * and price, and the confirm button.
 */
public abstract class MineDialogBoxComposesSuccessBinding extends ViewDataBinding {
    public final TextView btnConfirm;
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvGoodsNum;
    public final TextView tvGoodsPrice;

    /**
     * Parameters run in alphabetical field order, matching the subclass's slots 1 to 5.
     * tvGoodsName, tvGoodsNum and tvGoodsPrice share a type, so misordering them still compiles.
     */
    public MineDialogBoxComposesSuccessBinding(Object _bindingComponent, View _root, TextView btnConfirm, ImageView ivGoods, TextView tvGoodsName, TextView tvGoodsNum, TextView tvGoodsPrice) {
        // Zero local fields means nothing in the layout is observed.
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
    }
}
