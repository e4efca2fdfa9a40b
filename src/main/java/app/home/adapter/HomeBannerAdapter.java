/*
 * Feeds banner entries into the carousel. Each page is a plain full-size ImageView that is created
 * in code and kept in a minimal holder, and each bind loads the entry's image URL into that view
 * through ImageBinder and Coil.
 */
package app.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.dialog2.ImageBinder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerImageHolder> {
    public HomeBannerAdapter(ArrayList mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        String img_url = data.getImg_url();
        ImageView imageView = holder.image;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(img_url);
        ImageBinder.load(builder, imageView, imageLoader);
    }

    /**
     * The holder keeps a typed reference to the single ImageView, so a bind does not need to look
     * up the view.
     */
    public static final class BannerImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerImageHolder(ImageView view) {
            super(view);
            this.image = view;
        }
    }
}
