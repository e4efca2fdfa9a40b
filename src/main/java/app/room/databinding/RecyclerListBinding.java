/*
 * Binds a layout with a LinearLayout root and one list to its parent binding. The view tree is
 * mapped once into two slots, slot 1 is handed up as the RecyclerView, and the root's layout tag
 * is swapped for a link to this binding. mDirtyFlags, guarded by this object's lock, is 1 while a
 * rebind is pending and 0 once executeBindings runs. No variables or observed fields exist.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class RecyclerListBinding extends RecyclerListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 for the root, and 1 for the view with id R.id.rv_list.
        this(bindingComponent, view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((RecyclerView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks one pending rebind before requestRebind queues it, so hasPendingBindings already
        // reports true by then.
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
