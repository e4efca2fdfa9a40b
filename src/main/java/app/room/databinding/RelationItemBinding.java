/*
 * Binds a layout rooted in a LinearLayout with five TextViews: tv_save, tv_mic, tv_relation,
 * tv_title and tv_time. The constructors map six slots, pass four of the TextViews to
 * RelationBaseBinding and mark the binding dirty. executeBindings only clears the mark.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class RelationItemBinding extends RelationBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.tv_mic, 2);
        sViewsWithIds.put(R.id.tv_relation, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public RelationItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(component, view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private RelationItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passed in the order tv_mic (2), tv_relation (3), tv_save (1), tv_time (5); all four are
        // TextViews, so a swapped slot would still compile.
        super(component, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[5]);
        // tv_title in slot 4 is not passed to the base; it is only cast here.
        TextView tvTitle = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock as its writers.
     */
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
