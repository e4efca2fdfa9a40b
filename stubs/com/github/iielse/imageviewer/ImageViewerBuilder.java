/*
 * Stand-in for iielse imageviewer's ImageViewerBuilder (com.github.iielse.imageviewer), a viewer
 * library no registry here serves: opens an ImageViewerDialogFragment (from the viewer factory) over
 * the activity with the given loader, items and transformer.
 */
package com.github.iielse.imageviewer;

import androidx.fragment.app.FragmentActivity;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Transformer;

public class ImageViewerBuilder {

    private final FragmentActivity context;
    private final ImageLoader imageLoader;
    private final DataProvider dataProvider;
    private final Transformer transformer;
    private ImageViewerDialogFragment.Factory factory = new ImageViewerDialogFragment.Factory();

    public ImageViewerBuilder(FragmentActivity context, ImageLoader imageLoader, DataProvider dataProvider,
            Transformer transformer) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
    }

    public ImageViewerBuilder setViewerFactory(ImageViewerDialogFragment.Factory factory) {
        this.factory = factory;
        return this;
    }

    public void show() {
        ImageViewerDialogFragment fragment = factory.build();
        fragment.setUp(imageLoader, dataProvider, transformer);
        fragment.show(context.getSupportFragmentManager(), "ImageViewerDialogFragment");
    }
}
