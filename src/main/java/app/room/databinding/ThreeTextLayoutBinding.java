package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

/**
 * Binding for a LinearLayout root with three TextViews, tv1 to tv3 in slots 1 to 3.
 */
public final class ThreeTextLayoutBinding extends ThreeTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv1, 1);
        sViewsWithIds.put(R.ViewIds.tv2, 2);
        sViewsWithIds.put(R.ViewIds.tv3, 3);
    }

    public long mDirtyFlags = -1L;

    public ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three texts.
        this(bindingComponent, view, ViewDataBinding.e(view, 4, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Here slot order and parameter order match: tv1 fills textFirst, tv2 textSecond, tv3
        // textThird. Reordering the table must be mirrored in this call.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    // Nothing to bind; clears the dirty flags.
    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether changes are still waiting to be bound.
    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
