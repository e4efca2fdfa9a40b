/*
 * Binds footmark entries to list rows, each row showing the room name and a cover image that is
 * converted to a 100dp thumbnail URL and loaded through Coil via ImageBinder. Every bound row also
 * gets a click handler built from its item.
 */
package app.home.adapter;

import android.widget.ImageView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.home.bean.FootMarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.dialog2.ImageBinder;
import kotlin.jvm.internal.Intrinsics;

public final class FootMarkCreateAdapter extends BaseQuickAdapter {
    public FootMarkCreateAdapter(List list) {
        super(R.layout.home_item_footmark_create_item_view, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // Items must be FootMarkBean instances; any other type fails this cast before the null
        // checks run.
        FootMarkBean item = (FootMarkBean) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_title, item.getRoomName());
        ImageView ivCover = holder.getView(R.id.iv_cover);
        String coverUrl = StringKt.imageThumbnail100dp(item.getRoomCover());
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivCover.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivCover.getContext());
        builder.data(coverUrl);
        ImageBinder.load(builder, ivCover, imageLoader);
        // A fresh listener is set on each bind so that a recycled row always refers to the item it
        // currently shows.
        holder.itemView.setOnClickListener(new ClickHandler(item, 0));
    }
}
