/*
 * Holds the views of a layout whose root is a RecyclerView, with a second RecyclerView reference;
 * the constructor only stores the two arguments and getRoot returns rootView.
 */
package app.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final RecyclerView rootView;
    @NonNull public final RecyclerView recyclerView;

    public DualListBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
