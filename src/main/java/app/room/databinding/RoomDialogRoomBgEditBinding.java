/*
 * Data binding for a layout with a LinearLayout root, a RecyclerView and a TextView, and no layout
 * variables or observed fields. The constructor maps the views by id through sViewsWithIds, marks
 * the binding dirty and requests a rebind. executeBindings then only clears the dirty flag.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

/**
 * Binding of room_dialog_room_bg_edit (EditBgRoomDialog): the background list and the save button.
 */
public final class RoomDialogRoomBgEditBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array: recycler_view to 1 and save_button to
     * 2. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. Every read and write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saveButton;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }

    public RoomDialogRoomBgEditBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Three slots: the root plus the two mapped ids.
        this(component, view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private RoomDialogRoomBgEditBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.saveButton = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the rebind requested next has run.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a rebind only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
