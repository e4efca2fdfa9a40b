/*
 * Room background picker list. Each row shows a name, a marker that is visible only for the
 * selected item, and the background image loaded through Coil with 12dp rounded corners. Clicks go
 * through a DispatchClickListener of type 0, which keeps a single item selected, tells listener,
 * and redraws the list.
 */
package app.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomBgBeanItem;

import background.RoomBgSelectHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;
import e5.DensityUtils;

import java.util.ArrayList;

/* 背景的选择框
*
*           xml = room_item_live_bg
*           │
*           ├─ iv_img  背景图片
*           ├─ iv_select_bg  选择背景
*           └─ tv_name  背景名称
* */
public final class RoomBgAdapter2 extends BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder> {

    /**
     * May be null. The click handler checks for null before calling onSelected.
     */
    public final OnBgSelectListener listener;

    /**
     * Called with the newly selected item after every other item's select flag has been cleared.
     */
    public interface OnBgSelectListener {
        void onSelected(RoomBgBeanItem item);
    }

    /**
     * A RoomBgSelectHandler is accepted and stored as the OnBgSelectListener, so that handler type
     * must implement this interface.
     */
    public RoomBgAdapter2(ArrayList data, RoomBgSelectHandler listener) {
        super(R.layout.room_item_live_bg, data);
        this.listener = listener;
    }

    /* 在resource文件里赋值item选择框里的内容 */
    @Override
    public void convert(BaseViewHolder holder, RoomBgBeanItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        ImageView iv_select_bg = (ImageView) holder.getView(R.id.iv_select_bg);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);

        tv_name.setText(item.getName());

        // GONE rather than INVISIBLE removes the marker from layout for items that are not
        // selected. It is set on every bind, so recycled rows follow the current flag.
        if (item.isSelect()) {
            iv_select_bg.setVisibility(View.VISIBLE);
        } else {
            iv_select_bg.setVisibility(View.GONE);
        }

        String path = item.getPath();

        ImageLoader imageLoader = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv_img.getContext());
        ImageRequest.Builder requestBuilder = builder;
        requestBuilder.data(path);
        requestBuilder.target(iv_img);
        // The same dp(12) value is used for all four corner radii.
        int dp = DensityUtils.dp(12.0f);
        int leftRadius = dp;
        int rightRadius = dp;
        requestBuilder.transformations(new RoundedCornersTransformation(leftRadius, rightRadius, leftRadius, rightRadius));
        ImageRequest req = builder.build();
        imageLoader.enqueue(req);

        // A new listener is attached on every bind and captures this bind's item, so a recycled
        // row always selects the item it currently shows.
        holder.itemView.setOnClickListener(new DispatchClickListener(this,0,item));
    }
}
