/*
 * Binds each pretty-number item into a list row and always shows its number. When the item has a
 * price item, the row also shows its day count and price, plus a background and label colour that
 * depend on status and theme. The constructor registers the buy panel as a child click view.
 */
package business.prettynumber;

import android.graphics.Color;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;

import app.ui2.ViewExtensionsKt;

public final class BeautifulNumberAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Value 1 picks the first pink background for status-0 items; any other value picks the second
     * pink variant.
     */
    public final int themeType;

    public BeautifulNumberAdapter(int themeType) {
        super(R.layout.business_beautiful_number_recyclerview_item);
        this.themeType = themeType;
        addChildClickViewIds(R.id.buyPanel);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        PrettyNumberData prettyNumberData = (PrettyNumberData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prettyNumberData, "item");
        ((TextView) baseViewHolder.getView(R.id.goods)).setText(String.valueOf(prettyNumberData.getNumber()));
        // With no price item only the number is set, so the day label, price, diamond icon and
        // background keep whatever this recycled holder showed last.
        PriceItem priceItem = prettyNumberData.getPriceItem();
        if (priceItem != null) {
            ((TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setText(priceItem.getDays() + "天");
            ((TextView) baseViewHolder.getView(R.id.price)).setText(String.valueOf(priceItem.getPrice()));
            ViewExtensionsKt.setVisible(baseViewHolder.getView(R.id.price), true);
            ViewExtensionsKt.setVisible(baseViewHolder.getView(R.id.iv_diamond), true);
            // Status 0 takes the pink styling and returns early; every other status falls through
            // to the grey background and grey label.
            if (prettyNumberData.getStatus() == 0) {
                if (this.themeType == 1) {
                    baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img);
                } else {
                    baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img_2);
                }
                ((TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setTextColor(Color.parseColor("#FFFF9DB2"));
                return;
            }
            baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_grey_bg_img);
            ((TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setTextColor(Color.parseColor("#FFD8D8D8"));
        }
    }
}
