/*
 * Shows room background choices as rows, each with a name, a rounded image loaded through Coil and
 * a selection marker. A tap clears every item's flag, sets the tapped one, notifies the listener
 * and redraws, so at most one background is selected. The selection lives in each RoomBgBeanItem's
 * select flag, which convert reads on every bind.
 */
package app.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import e5.DensityUtils;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomBgBeanItem;

import java.util.ArrayList;

public final class RoomBgAdapter extends BaseQuickAdapter {

    /**
     * May be null, in which case taps only update the selection.
     */
    public final OnBgSelectListener listener;

    public interface OnBgSelectListener {
        void onBgSelected(RoomBgBeanItem roomBgBeanItem);
    }

    public RoomBgAdapter(ArrayList arrayList, OnBgSelectListener listener) {
        super(R.layout.room_item_live_bg, arrayList);
        this.listener = listener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        RoomBgBeanItem item = (RoomBgBeanItem) obj;
        ImageView bgImage = (ImageView) holder.getView(R.id.iv_img);
        ImageView selectMarker = (ImageView) holder.getView(R.id.iv_select_bg);
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        // GONE rather than INVISIBLE, so an unselected row gives up the marker's space.
        if (item.isSelect()) {
            selectMarker.setVisibility(View.VISIBLE);
        } else {
            selectMarker.setVisibility(View.GONE);
        }
        String path = item.getPath();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(bgImage.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(bgImage.getContext());
        builder.data(path);
        builder.target(bgImage);
        float radius = DensityUtils.dp(12.0f);
        // All four corners take the single radius from DensityUtils.dp(12.0f).
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        // A new listener is bound on every bind, so a recycled row always acts on the item it now
        // shows.
        holder.itemView.setOnClickListener(new RoomBgClickListener(this, item));
    }

    /**
     * Tap on a row: selects that background alone (as DispatchClickListener does for
     * RoomBgAdapter2's rows) and tells the adapter's listener.
     */
    public static final class RoomBgClickListener implements android.view.View.OnClickListener {
        public final RoomBgAdapter adapter;
        public final RoomBgBeanItem item;

        public RoomBgClickListener(RoomBgAdapter adapter, RoomBgBeanItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public final void onClick(android.view.View view) {
            // Clearing every item first keeps at most one selected. Tapping the row that is
            // already selected leaves it selected.
            for (Object bgItem : adapter.getData()) {
                ((RoomBgBeanItem) bgItem).setSelect(false);
            }
            item.setSelect(true);
            if (adapter.listener != null) {
                adapter.listener.onBgSelected(item);
            }
            // A full refresh is needed because the previously selected row is not tracked.
            adapter.notifyDataSetChanged();
        }
    }
}
