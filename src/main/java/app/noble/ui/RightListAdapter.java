/*
 * List adapter for RightBean rows in a single image-item layout. Each row shows the selected or
 * unselected icon and a matching title color, depending on isSelect. It then fills in the title
 * and content text. It starts with no data and implements LoadMoreModule.
 */
package app.noble.ui;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.RightBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class RightListAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public RightListAdapter() {
        // Passes no initial list; rows come from later data updates.
        super(R.layout.business_layout_recyclerview_image_item, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        RightBean rightBean = (RightBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(rightBean, "item");
        TextView view;
        Resources resources;
        int colorRes;
        // Selection picks both the icon and the title color, so one flag drives two visuals. A
        // selected row gets getSelect() and common_FFE1C9CA; an unselected row gets getUnselect()
        // and common_1affffff.
        if (rightBean.isSelect()) {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(rightBean.getSelect());
            view = (TextView) baseViewHolder.getView(R.id.title);
            resources = baseViewHolder.itemView.getContext().getResources();
            colorRes = R.color.common_FFE1C9CA;
        } else {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(rightBean.getUnselect());
            view = (TextView) baseViewHolder.getView(R.id.title);
            resources = baseViewHolder.itemView.getContext().getResources();
            colorRes = R.color.common_1affffff;
        }
        // A single call applies whichever color the branch chose.
        view.setTextColor(resources.getColor(colorRes));
        ((TextView) baseViewHolder.getView(R.id.title)).setText(rightBean.getTitle());
        ((TextView) baseViewHolder.getView(R.id.content)).setText(rightBean.getContent());
    }
}
