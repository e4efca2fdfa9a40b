/*
 * View holder that looks up the item's SVGA image view once, so adapters and parse callbacks can
 * set drawables on it directly.
 */
package app.noble.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class TabItemHolder extends RecyclerView.ViewHolder {
    public final SVGAImageView svgaImage;

    public TabItemHolder(View view) {
        super(view);
        // The view with id image must be an SVGAImageView, or this cast throws.
        this.svgaImage = (SVGAImageView) view.findViewById(R.id.image);
    }
}
