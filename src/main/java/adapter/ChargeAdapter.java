package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.ChargeList;

import cn.renbetia.melody.R;

/**
 * The offers wallet's grid: each recharge offer's diamonds and price in yuan; the picked one
 * (selected) shows highlighted.
 */
public final class ChargeAdapter extends BaseQuickAdapter<ChargeList.Charge, BaseViewHolder> {
    public ChargeList.Charge selected;

    public ChargeAdapter() {
        super(R.layout.wallet_recyclerview_item_charge);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeList.Charge item) {
        holder.setText(R.id.tv_diamond, String.valueOf(item.getDiamond_num()));
        holder.setText(R.id.tv_price, item.getCurrency_num() + "元");
        holder.itemView.setBackgroundResource(item == selected ? R.mipmap.wallet_recharge__button_img : R.drawable.common_shape_corners_12_33ffffff_bg);
    }
}
