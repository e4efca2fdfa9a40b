/*
 * Shows a list of picked images plus one add entry, told apart by an entity id of -1. Image rows
 * load their URL through Coil with rounded corners and store their entity in the row's tag. When a
 * row is attached to the window, that tag is read back and the row's image view is registered in
 * ImageLoadTracker.tracker under the entity id. Binding sets the tag, so a row is registered only
 * if it was bound to an image entity before it was attached. Taps on the add panel, the close
 * button and the image each arrive as child clicks.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ImageUrlEntity;

import com.star.cosmo.base.BaseApplication;
import app.imageviewer.ImageLoadTracker;
import e5.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.HashMap;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

// 图片列表
public final class ImagePickAdapter extends BaseQuickAdapter {
    /**
     * Corner radius in pixels, converted once from 6 dp and used for all four corners of every
     * image row; at a density of 3 it is 18.
     */
    public final float cornerRadius;

    public ImagePickAdapter() {
        super(R.layout.mine_recyclerview_item_pick_image);
        this.cornerRadius = DensityUtils.dp2px(6.0F);
        Context context = BaseApplication.context;
        Coil.imageLoader(BaseApplication.getContext());
        // The three calls together put the add panel, the close button and the image into the
        // child-click set, and the host tells them apart by view id.
        addChildClickViewIds(new int[]{R.id.addPanel});
        addChildClickViewIds(new int[]{R.id.close});
        addChildClickViewIds(new int[]{R.id.ivImage});
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ImageUrlEntity imageUrlEntity = (ImageUrlEntity) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(imageUrlEntity, "item");
        // An id of -1 marks the "add" entry. Only addPanel is shown, no image is requested and a
        // tag left by a recycled image row is cleared.
        if (imageUrlEntity.getId() == -1) {
            holder.getView(R.id.addPanel).setVisibility(View.VISIBLE);
            holder.getView(R.id.close).setVisibility(View.GONE);
            holder.getView(R.id.ivImage).setVisibility(View.GONE);
            holder.itemView.setTag(null);
        } else {
            holder.getView(R.id.close).setVisibility(View.VISIBLE);
            holder.getView(R.id.addPanel).setVisibility(View.GONE);
            holder.getView(R.id.ivImage).setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) holder.getView(R.id.ivImage);
            imageView.setVisibility(View.VISIBLE);
            String url0 = imageUrlEntity.getUrl0();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            float radius = this.cornerRadius;
            // The same radius is passed for top-left, top-right, bottom-left and bottom-right, so
            // every corner gets the same rounding.
            imageLoader.enqueue(new ImageRequest.Builder(imageView.getContext()).data((Object) url0).target(imageView).transformations(new RoundedCornersTransformation(radius, radius, radius, radius)).build());
            // This tag is what onViewAttachedToWindow reads back to link the image view to this
            // entity's id.
            holder.itemView.setTag(imageUrlEntity);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder baseViewHolder) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        super.onViewAttachedToWindow(baseViewHolder);
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.ivImage);
        // A tag of any other type, or the null set for the add entry, gives null here and skips
        // registration.
        Object tag = baseViewHolder.itemView.getTag();
        ImageUrlEntity imageUrlEntity = tag instanceof ImageUrlEntity ? (ImageUrlEntity) tag : null;
        if (imageUrlEntity != null) {
            int id = imageUrlEntity.getId();
            HashMap<ImageView, Long> hashMap = ImageLoadTracker.requestIds;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // The key is the entity id of the image bound to this row, not the adapter position.
            ImageLoadTracker.tracker.put(id, imageView);
        }
    }
}
