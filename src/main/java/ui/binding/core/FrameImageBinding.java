/*
 * Holds a FrameLayout root and one ImageView. The constructor stores both, and getRoot returns the
 * FrameLayout, kept in the field named root rather than rootView.
 */
package ui.binding.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class FrameImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final ImageView image;

    public FrameImageBinding(
            @NonNull FrameLayout root,
            @NonNull ImageView image
    ) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
