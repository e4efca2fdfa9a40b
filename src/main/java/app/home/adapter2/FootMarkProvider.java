/*
 * Binds the footmark row of the home list as view type 1. It wires the create-room button to a
 * ProviderClickListener and labels that button by whether the item is alive. It then fills an
 * inner RecyclerView with the item's footmark list through a FootMarkCreateAdapter. Long clicks
 * are reported as handled, and plain clicks do nothing.
 */
package app.home.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import app.home.adapter.FootMarkCreateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.ProviderClickListener;

import provider.BaseProvider;

public final class FootMarkProvider extends BaseProvider {
    public final Function1<? super Integer, Unit> onItemClick;

    public FootMarkProvider(Function1<? super Integer, Unit> onItemClick) {
        super();
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_footmark_view;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        QuickMultipleEntity item = (QuickMultipleEntity) o;
        Intrinsics.checkNotNullParameter(helper, "helper");
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_footmark);
        View createRoomView = helper.getView(R.id.iv_create_room);
        View nameView = helper.getView(R.id.tv_name);
        createRoomView.setOnClickListener(new ProviderClickListener(this, 1));
        TextView nameText = (TextView) nameView;
        // A null item, or one that is not alive, gets the create label. Only an alive item gets
        // the my-room label.
        nameText.setText(item != null && item.isAlive() ? "我的房间" : "创建房间");
        // Rows are rebound as they scroll back in, so the decoration is added only when none
        // exists. Otherwise each bind would stack another left gap.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemSpaceDecoration());
        }
        // The item is checked only here, after the label is set. A null item throws
        // NullPointerException before any adapter is set.
        Intrinsics.checkNotNull(item);
        // A new adapter is created on every bind and replaces whatever the recycled view held.
        recyclerView.setAdapter(new FootMarkCreateAdapter(item.getFootmarkList()));
    }

    @Override
    public final boolean onLongClick(BaseViewHolder helper, View view, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        // Returning true marks the long click as handled.
        return true;
    }

    @Override
    public final void onClick(BaseViewHolder helper, View view, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This only adds the parent null check and leaves view holder creation to BaseProvider.
        return super.onCreateViewHolder(parent, viewType);
    }
}
