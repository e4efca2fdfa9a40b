/*
 * Binds a layout rooted in a FrameLayout that holds an image, a LinearLayout, a RecyclerView and a
 * continue image. The constructors map five slots and pass the root, iv_continue and rv_list to
 * ListBaseBinding. The binding stays flagged dirty until the requested rebind runs
 * executeBindings, which only clears the flag.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class ContinueListBinding extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.room_linearlayout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.iv_continue, 4);
    }

    public ContinueListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Five slots: slot 0 for the root and slots 1 to 4 from sViewsWithIds.
        this(component, view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private ContinueListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root in slot 0 becomes flBg; ivContinue gets slot 4 and rvList gets slot 3, the
        // reverse of their slot order.
        super(component, view, (FrameLayout) bindings[0],
                (ImageView) bindings[4],
                (RecyclerView) bindings[3]);
        ImageView ivBg = (ImageView) bindings[1];
        LinearLayout roomLinearLayout = (LinearLayout) bindings[2];
        // flBg is the root itself, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.flBg.setTag(null);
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
