/*
 * Binds a layout of six text views with a LinearLayout root to SixTextBaseBinding. The public
 * constructor maps the view tree once into seven slots. The private one reorders the slots to the
 * parent's parameter order, clears the root's layout tag and attaches this binding to the root. No
 * variables or observed fields exist, so mDirtyFlags under this object's lock is the only state: 1
 * while one rebind is pending, 0 after executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class ReportReasonBinding extends SixTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_too_yound, 1);
        sViewsWithIds.put(R.id.tv_attack, 2);
        sViewsWithIds.put(R.id.tv_illegal, 3);
        sViewsWithIds.put(R.id.tv_malevolence, 4);
        sViewsWithIds.put(R.id.tv_other, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    /**
     * The -1 start value is overwritten with 1 in the private constructor.
     */
    public long mDirtyFlags = -1L;

    public ReportReasonBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and the six ids at 1 through 6.
        this(bindingComponent, view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ReportReasonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes attack, cancel, illegal, malevolence, other, too young, so slots 2, 6,
        // 3, 4, 5, 1 are read. R.id.tv_too_yound maps to slot 1 and is passed last, as
        // tooYoungText.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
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
