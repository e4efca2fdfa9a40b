package app.room.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

/**
 * Binding whose root view is itself the RecyclerView.
 */
public final class RecyclerFrameBinding extends RecyclerBaseBinding {

    public long mDirtyFlags = -1L;

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View view) {
        // With no id table and a count of 1, slot 0 (the root) is the only slot. The root must
        // therefore be a RecyclerView, or the cast fails.
        super(bindingComponent, view, ((RecyclerView) ViewDataBinding.e(view, 1, null)[0]));
        // recyclerView is the root here, so this clears the root's tag.
        recyclerView.setTag(null);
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
