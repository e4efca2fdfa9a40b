/*
 * Finds the result dialog's five views in one pass and passes them to the base constructor, each
 * cast by its slot. With no variables or observed fields, dirtyFlags is the only state, and it is
 * read and written under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class MineDialogBoxComposesSuccessBindingImpl extends MineDialogBoxComposesSuccessBinding {
    /**
     * Each view id to its slot in the bindings array; slot 0 is the root, so the ids use slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        // Slot numbers must match the casts in the private constructor: slot 1 is cast to TextView
        // for btnConfirm, and slot 2 to ImageView for ivGoods.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_num, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
    }

    public MineDialogBoxComposesSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root slot plus the five id slots.
        this(bindingComponent, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private MineDialogBoxComposesSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil can return it for the same view.
        setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings
            // then turns false.
            this.dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1l;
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
