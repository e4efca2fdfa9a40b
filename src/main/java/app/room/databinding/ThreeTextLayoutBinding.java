/*
 * Binds a layout of three text views with a LinearLayout root to ThreeTextBaseBinding. The public
 * constructor maps the tree once into four slots by id. The private one passes slots 1 to 3 up
 * unchanged in order, clears the root's layout tag and attaches this binding to the root.
 * mDirtyFlags, under this object's lock, is 1 while one rebind is pending and 0 after
 * executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class ThreeTextLayoutBinding extends ThreeTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.tv3, 3);
    }

    public long mDirtyFlags = -1L;

    public ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, and R.id.tv1 to R.id.tv3 at 1 to 3.
        this(bindingComponent, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ThreeTextLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots pass in table order, so R.id.tv1 becomes textFirst and R.id.tv3 becomes textThird.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Nothing to bind; clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether changes are still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
