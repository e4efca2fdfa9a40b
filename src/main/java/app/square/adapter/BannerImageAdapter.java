/*
 * Feeds banner items to the carousel adapter. Each page is a full-size, center-cropped ImageView
 * built in code, and binding loads the item's image URL into that view through Coil. The holder
 * keeps the ImageView, so binding needs no view lookup, and the actual load is handed to
 * AvatarLoader.load.
 */
package app.square.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import mine.adapter.AvatarLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class BannerImageAdapter extends BannerAdapter<BannerListItem, BannerImageAdapter.ImageHolder> {

    /**
     * Holds the page's ImageView directly, since the page view is the image itself.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    public BannerImageAdapter(List<BannerListItem> imageUrls) {
        super(imageUrls);
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent);
        Context context = parent.getContext();
        // The view is created in code rather than inflated; MATCH_PARENT in both directions makes
        // it fill the banner page, and CENTER_CROP crops instead of letterboxing.
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams matchParent = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(matchParent);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerListItem data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        String imageUrl = data.getImgUrl();
        ImageView imageView = holder.imageView;
        // Uses the default Coil loader for the view's context; the builder carries only the URL
        // when it is passed on.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(imageUrl);
        // The same drawable is passed for both resource arguments of AvatarLoader.load.
        int drawableResId = R.drawable.common_shape_bg_load;
        AvatarLoader.load(builder, imageView, drawableResId, drawableResId, imageLoader);
    }
}
