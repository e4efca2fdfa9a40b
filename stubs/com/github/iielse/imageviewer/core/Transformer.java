/*
 * Stand-in for iielse imageviewer's Transformer (com.github.iielse.imageviewer), a viewer library no
 * registry here serves: the on-screen ImageView an item was opened from (its picture is shown while
 * the item loads), or null.
 */
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface Transformer {
    ImageView getView(long key);
}
