/*
 * Connects a layout with a LinearLayout root to PunishmentDialogBaseBinding. The view tree is
 * mapped once into four slots by id, three of them are cast and passed to the parent, and the
 * root's layout tag is replaced by a link to this binding. mDirtyFlags, read and written under
 * this object's lock, is 1 while one rebind is pending and 0 after executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class PunishmentDialogBinding extends PunishmentDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.tv_pk_time, 2);
        sViewsWithIds.put(R.id.tv_punishment_time, 3);
    }

    public long mDirtyFlags = -1L;

    public PunishmentDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, plus the three ids mapped to 1 through 3.
        this(bindingComponent, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private PunishmentDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes pk time, punishment time, save, so slots 2, 3 and 1 are read in that
        // order. R.id.tv_save sits in slot 1 yet arrives last, as saveText.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
