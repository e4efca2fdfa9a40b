/*
 * RecyclerView holder that looks up the SVGAImageView with id image once, when the row view is
 * created.
 */
package com.star.cosmo.business.ui.noble;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.business.R;

public class ImageHolder extends RecyclerView.ViewHolder {


    public SVGAImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
    }
}
