/*
 * Binds image or video URL strings to grid cells. It shows a play marker for videos, loads the
 * string into the cell with rounded corners via ImageLoadCallback, and registers the cell's
 * ImageView with the ImageViewTransformer under the string's hash. imageViewTransformer must be
 * set before the first bind.
 */
package app.square.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;

import util.ImageFileChecker;
import com.star.cosmo.common.imageviewer.ImageViewTransformer;
import e5.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Must be assigned before any bind; convert throws if it is still null.
     */
    public ImageViewTransformer imageViewTransformer;
    /**
     * Corner radius in pixels, read by ImageLoadCallback for each load.
     */
    public final float radius = DensityUtils.dpToPx(6.0f);

    public ImageAdapter() {
        super(R.layout.square_recyclerview_item_image);
        addChildClickViewIds(R.id.ivImage);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(s, "item");
        String item = s;
        // Visibility is set in both cases because cells are recycled.
        holder.getView(R.id.play).setVisibility(ImageFileChecker.isVideo(item) ? View.VISIBLE : View.GONE);
        ImageView view = (ImageView) holder.getView(R.id.ivImage);
        view.setVisibility(View.VISIBLE);
        ImageViewsKt.loadImage(view, item, new ImageLoadCallback(this));
        ImageViewTransformer imageViewTransformer = this.imageViewTransformer;
        if (imageViewTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageViewTransformer");
            throw null;
        }
        // The key is the string's hashCode, so equal URLs bound in different cells share one key.
        imageViewTransformer.put(s.hashCode(), view);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
    }
}
