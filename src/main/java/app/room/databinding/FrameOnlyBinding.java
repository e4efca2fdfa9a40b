/*
 * Wraps a layout that is a lone FrameLayout; the constructor stores it and getRoot returns it,
 * with no other views kept.
 */
package app.room.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameOnlyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final FrameLayout rootView;

    public FrameOnlyBinding(
            @NonNull FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
