/*
 * Banner adapter that inflates one item layout per page into a TabItemHolder. It binds each
 * DataBean by setting its image resource on the holder's SVGA view. The page list goes to the
 * banner base class in the constructor.
 */
package app.noble.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import com.star.cosmo.business.data.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NobleBannerAdapter extends BannerAdapter {
    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        // Casts first and null-checks after; the wrong holder or data type throws
        // ClassCastException.
        TabItemHolder tabItemHolder = (TabItemHolder) holder;
        DataBean dataBean = (DataBean) data;
        Intrinsics.checkNotNullParameter(tabItemHolder, "holder");
        Intrinsics.checkNotNullParameter(dataBean, "data");
        tabItemHolder.svgaImage.setImageResource(dataBean.getImageRes());
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for layout params but not attached, since the banner
        // attaches the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_layout_recyclerview_item, viewGroup, false);
        return new TabItemHolder(inflate);
    }

    public NobleBannerAdapter(java.util.List<DataBean> items) {
        super(items);
    }
}
