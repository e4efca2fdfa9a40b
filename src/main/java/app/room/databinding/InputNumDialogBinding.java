/*
 * Connects a dialog layout with a LinearLayout root to InputNumBaseBinding. The public constructor
 * collects the views whose ids appear in sViewsWithIds into a six-slot array. The private one
 * hands four of them to the parent, clears the root's layout tag and attaches this binding to the
 * root. There are no variables or observed fields, so the only state is mDirtyFlags: set to 1 to
 * queue one rebind and reset to 0 by executeBindings, both under this object's lock.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class InputNumDialogBinding extends InputNumBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.et_input_num, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    /**
     * The -1 start value is replaced by 1 in the private constructor before any rebind is queued.
     */
    public long mDirtyFlags = -1L;

    public InputNumDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private InputNumDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes edit text, close icon, list, confirm, which reads slots 4, 2, 3 and 5.
        // R.id.et_input_num, for example, maps to slot 4 and becomes editText.
        super(bindingComponent, view, ((EditText) bindings[4]), ((ImageView) bindings[2]), ((RecyclerView) bindings[3]), ((TextView) bindings[5]));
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
