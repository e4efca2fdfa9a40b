/*
 * Shows CpConfig items as single-choice tiles in main_item_relation_buy rows. Each bind draws the
 * item image. The selected item also shows a highlight background and the avatar URL given at
 * construction. Tapping a row calls select, which moves the selection, reports the chosen item to
 * the handler and rebinds every row.
 */
package main.relation;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CpConfig;

import app.relation.CpSelectionHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui2.ViewExtensionsKt;

import app.dialog2.ImageBinder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CpConfigAdapter extends BaseQuickAdapter {
    /**
     * Image data for the circle avatar, loaded only into selected rows.
     */
    public final String avatar;
    public final Function1<? super CpConfig.CpConfigItem, Unit> onItemSelected;

    public CpConfigAdapter(String str, ArrayList arrayList, CpSelectionHandler cpSelectionHandler) {
        super(R.layout.main_item_relation_buy, arrayList);
        this.avatar = str;
        this.onItemSelected = cpSelectionHandler;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CpConfig.CpConfigItem cpConfigItem = (CpConfig.CpConfigItem) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.iv_img_avatar);
        ImageView selectBgView = (ImageView) baseViewHolder.getView(R.id.iv_select_bg);
        // Selection comes from the item's own flag, so the row shows whatever select last stored.
        if (cpConfigItem.isSelect()) {
            selectBgView.setVisibility(0);
            ViewExtensionsKt.setVisible(circleImageView, true);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(circleImageView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(circleImageView.getContext());
            imageRequestBuilder.data(this.avatar);
            imageRequestBuilder.target(circleImageView);
            imageLoader.enqueue(imageRequestBuilder.build());
        } else {
            ViewExtensionsKt.setVisible(circleImageView, false);
            // INVISIBLE (4), rather than GONE, keeps the highlight's space in the layout, so rows
            // keep their size when the selection changes.
            selectBgView.setVisibility(4);
        }
        String img = cpConfigItem.getImg();
        coil.ImageLoader imgLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imgRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imgRequestBuilder.data(img);
        ImageBinder.load(imgRequestBuilder, imageView, imgLoader);
        baseViewHolder.itemView.setOnClickListener(view -> select(cpConfigItem));
    }

    /**
     * Single selection. Every item is cleared first, so exactly one item ends up selected.
     */
    public final void select(CpConfig.CpConfigItem cpConfigItem) {
        final Iterator<CpConfig.CpConfigItem> iterator = getData().iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelect(false);
        }
        cpConfigItem.setSelect(true);
        // The handler runs before the refresh and may be null, in which case only the flags and
        // views change.
        final Function1 onItemSelected = this.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(cpConfigItem);
        }
        // A full refresh is needed because the previously selected row, wherever it is, must also
        // lose its highlight.
        notifyDataSetChanged();
    }
}
