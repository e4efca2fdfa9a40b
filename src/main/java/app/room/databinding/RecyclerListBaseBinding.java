package app.room.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that RecyclerListBinding binds; fields in the order its constructor takes them. */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    @NonNull public final RecyclerView rvList;

    protected RecyclerListBaseBinding(Object bindingComponent, View root, RecyclerView rvList) {
        super(bindingComponent, root, 0);
        this.rvList = rvList;
    }
}
