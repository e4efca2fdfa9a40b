/*
 * Binds a layout whose root LinearLayout holds two TextViews, tv_close and tv_clean. The public
 * constructor has mapBindings gather the views into a slot array, and the private one hands two
 * slots to TextPairBaseBinding and marks the binding dirty. executeBindings later only clears that
 * mark, since the binding takes no variables.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class CloseCleanBinding extends TextPairBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_clean, 2);
    }

    public CloseCleanBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private CloseCleanBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // tv_clean is slot 2 and tv_close is slot 1, but the base takes tvClean first, so
        // bindings[2] is passed before bindings[1].
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With nothing to bind, a pass only sets the flag to 0, so hasPendingBindings turns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
