/*
 * Shows the images and videos picked for a new post. Each bind loads the item's URI through one
 * shared Coil loader with rounded corners, wires the close button to ClosePickImageListener, shows
 * the play marker for videos and tags the row with its SourceData. When a row is attached to the
 * window, that tag is read back and the row's ImageView is registered with SimpleTransformer under
 * the item's id.
 */
package app.square.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.square.ui.PublishPosterActivity;

import com.star.cosmo.common.imageviewer.SimpleTransformer;
import app.ui2.ViewExtensionsKt;
import e5.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.base.BaseApplication;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import java.util.HashMap;

public final class PickImageAdapter extends BaseQuickAdapter<SourceData, BaseViewHolder> {
    /**
     * Set by the owning screen; ClosePickImageListener reads it after a removal and throws if it
     * is still null.
     */
    public PublishPosterActivity activity;
    public final float radius = DensityUtils.dpToPx(6.0f);
    /**
     * Built once from the application context and reused for every row.
     */
    public final ImageLoader imageLoader;

    public PickImageAdapter() {
        super(R.layout.square_recyclerview_item_pick_image);
        imageLoader = Coil.imageLoader(BaseApplication.getContext());
    }

    @Override
    public void convert(BaseViewHolder holder, SourceData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView view = (ImageView) holder.getView(R.id.ivImage);
        view.setVisibility(View.VISIBLE);
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
        builder.data(item.uri);
        // Coil writes the result straight into this ImageView.
        builder.target(view);
        builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
        // A new listener is made for each bind and captures this holder; the position is resolved
        // only when the button is clicked.
        ViewExtensionsKt.setDebouncedClickListener(
                holder.getView(R.id.close),
                new ClosePickImageListener(this, holder)
        );
        holder.getView(R.id.play).setVisibility(!item.isVideo ? View.GONE : View.VISIBLE);
        // The tag lets onViewAttachedToWindow recover the item without a position lookup.
        holder.itemView.setTag(item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        SourceData sourceData;

        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);

        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.ivImage);
        Object tag = holder.itemView.getTag();

        // A row without a SourceData tag, such as one never bound, is not registered.
        if (tag instanceof SourceData) {
            sourceData = (SourceData) tag;
        } else {
            sourceData = null;
        }

        if (sourceData != null) {
            // Keyed by the item's id, so a viewer can map a picked item back to its view on
            // screen.
            SimpleTransformer.put(
                    sourceData.id,
                    imageView
            );
        }
    }
}
