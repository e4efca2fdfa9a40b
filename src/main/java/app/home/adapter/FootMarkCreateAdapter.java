package app.home.adapter;

import android.widget.ImageView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.home.bean.FootMarkBean;

import g6.j_2;

import java.util.List;

import app.dialog2.ImageBinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid adapter for footmark rooms, showing title and cover per item.
 */
public final class FootMarkCreateAdapter extends j_2 {
    public FootMarkCreateAdapter(List list) {
        super(R.layout.home_item_footmark_create_item_view, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        FootMarkBean item = (FootMarkBean) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_title, item.getRoomName());
        ImageView ivCover = holder.getView(R.id.iv_cover);
        // The cover uses the 100dp thumbnail variant rather than the full image.
        String coverUrl = StringKt.imageThumbnail100dp(item.getRoomCover());
        k2.h_2 imageLoader = k2.a_2.a(ivCover.getContext());
        u2.g_2.a_2 builder = new u2.g_2.a_2(ivCover.getContext());
        builder.c = coverUrl;
        ImageBinder.load(builder, ivCover, imageLoader);
        // The listener is set again on every bind, so a recycled row never opens the room of its
        // previous item.
        holder.itemView.setOnClickListener(new ClickHandler(item, 0));
    }
}
