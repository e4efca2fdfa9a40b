/*
 * Binds a layout of five text views, keyed by view id to slots 1 to 5, to the fields of
 * FiveTextBaseBinding. The public constructor maps the view tree once into a six-slot array. The
 * private one casts the slots into the parent's argument order, clears the root's layout tag and
 * attaches this binding to the root. mDirtyFlags, guarded by this object's lock, is set to 1 to
 * queue one rebind and is cleared by executeBindings, which has nothing else to do.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class DurationPickerBinding extends FiveTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_60, 1);
        sViewsWithIds.put(R.id.tv_120, 2);
        sViewsWithIds.put(R.id.tv_300, 3);
        sViewsWithIds.put(R.id.tv_600, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public long mDirtyFlags = -1L;

    public DurationPickerBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: index 0 holds the root, and indexes 1 to 5 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private DurationPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes 120, 300, 60, 600, cancel, so the slots are read as 2, 3, 1, 4, 5. For
        // example, R.id.tv_60 maps to slot 1 and ends up in tv60Text.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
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
