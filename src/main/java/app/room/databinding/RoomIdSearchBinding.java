/*
 * Binds a layout with a LinearLayout root to RoomDialogInviteBinding. The public constructor maps
 * the tree into six slots using the five ids in sViewsWithIds. The private one passes the parent
 * only the component, the root and 0, then reads slot 0 alone to clear the root's layout tag
 * before attaching this binding to the root. mDirtyFlags, under this object's lock, holds 1 while
 * one rebind is pending and 0 after executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.databinding.RoomDialogInviteBinding;

import cn.renbetia.melody.R;

public final class RoomIdSearchBinding extends RoomDialogInviteBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_id, 1);
        sViewsWithIds.put(R.id.tv_copy, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public long mDirtyFlags = -1L;

    public RoomIdSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five table ids at 1 through 5.
        this(bindingComponent, view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private RoomIdSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings already reports true once the rebind
            // is queued.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
