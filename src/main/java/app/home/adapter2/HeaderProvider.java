/*
 * Binds the header row of the home list as view type 0. Its three image buttons each report a
 * different number to onItemClick. Dating sends 1 through HomeClickListener, masked chat sends 2
 * through DialogClickListener, and host chat sends 3 through HostClickListener, all with type 0.
 * The bound item is never read.
 */
package app.home.adapter2;

import android.view.View;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import provider.BaseProvider;

public final class HeaderProvider extends BaseProvider {
    public final Function1<? super Integer, Unit> onItemClick;

    public HeaderProvider(Function1<? super Integer, Unit> onItemClick) {
        super();
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_header_view;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        View datingView = helper.getView(R.id.iv_dating);
        View maskedChatView = helper.getView(R.id.iv_masked_chat);
        View hostChatView = helper.getView(R.id.iv_host_chat);
        // Listeners are set on every bind and replace the previous ones. Each one holds this
        // provider, so it reads onItemClick at click time.
        datingView.setOnClickListener(new HomeClickListener(this, 0));
        maskedChatView.setOnClickListener(new DialogClickListener(this, 0));
        hostChatView.setOnClickListener(new HostClickListener(this, 0));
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
}
