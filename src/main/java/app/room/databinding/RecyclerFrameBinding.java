/*
 * Binds a layout whose root view is itself a RecyclerView to RecyclerBaseBinding. It has no
 * variables, only a dirty flag that queues one empty rebind after construction or after
 * invalidateAll.
 */
package app.room.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class RecyclerFrameBinding extends RecyclerBaseBinding {

    public long mDirtyFlags = -1L;

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View view) {
        // With one slot and no id table, only the root is mapped, into slot 0. It is cast straight
        // to RecyclerView, so a layout with any other root type fails here.
        super(bindingComponent, view, ((RecyclerView) mapBindings(null, view, 1, null, null)[0]));
        // The list is the root, so this clears the root's layout tag before setRootTag records the
        // binding on it.
        recyclerView.setTag(null);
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
