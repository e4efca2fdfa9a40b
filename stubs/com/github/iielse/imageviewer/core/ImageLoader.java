/*
 * Stand-in for iielse imageviewer's ImageLoader (com.github.iielse.imageviewer), a viewer library no
 * registry here serves: puts one item's picture into the viewer's ImageView.
 */
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface ImageLoader {
    void load(ImageView view, Photo data);
}
