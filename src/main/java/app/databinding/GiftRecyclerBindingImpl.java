/*
 * Data-binding implementation that maps the root, the list and the close icon of its layout into
 * the fields of GiftRecyclerBinding. The public constructor has mapBindings fill three slots. The
 * private one tags the root, sets the dirty flag and schedules a rebind, which only clears the
 * flag since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class GiftRecyclerBindingImpl extends GiftRecyclerBinding {
    /**
     * rv_list takes slot 1 and iv_close slot 2, which is why the super call passes bindings[2]
     * before bindings[1]: the base constructor wants ivClose ahead of rvList.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public GiftRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private GiftRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.flContainer.setTag((Object)null);
        setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
