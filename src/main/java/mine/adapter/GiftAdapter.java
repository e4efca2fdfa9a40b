/*
 * Binds each box config entry into a row of the gift list. The row shows a background image loaded
 * by Coil, the entry's name and its price, and a highlight marks the selected entry.
 */
package mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class GiftAdapter extends BaseQuickAdapter {
    public GiftAdapter() {
        super(R.layout.mine_item_gift, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        ConfigsByCategoryBean.BoxConfig boxConfig = (ConfigsByCategoryBean.BoxConfig) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(boxConfig, "item");
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.ll_left);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_price);
        String background = boxConfig.getBackground();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        // The request is queued and targets the image view directly, so the picture appears once
        // Coil finishes loading rather than during convert.
        imageLoader.enqueue(new ImageRequest.Builder(imageView.getContext()).data((Object) background).target(imageView).build());
        textView.setText(boxConfig.getName());
        // String.valueOf turns the price into plain text with no unit or formatting; for example,
        // a price of 100 shows as "100".
        textView2.setText(String.valueOf(boxConfig.getPrice()));
        // Each branch sets a background, so a recycled row that was last bound to a selected entry
        // loses its stroke when it is bound to an unselected one.
        linearLayout.setBackgroundResource(boxConfig.isSelect() ? R.drawable.mine_shape_corners_with_stroke_10_bg : R.color.base_transparent);
    }
}
