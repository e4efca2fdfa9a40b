/*
 * Data-binding implementation that finds the ten id-tagged views of its layout plus the root and
 * hands them to the BoxCountBinding base class. The public constructor has mapBindings fill an
 * 11-slot array. The private constructor casts the slots into the base fields, tags the root,
 * marks the binding dirty and requests a rebind. No variables or observable fields exist, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class GiftNumberDialogBindingImpl extends BoxCountBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; the numbers must match the casts in
     * the private constructor, e.g. et_input_num at 6 is read as bindings[6], the EditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; the constructor replaces the initial -1 with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_num_tag_left, 1);
        sViewsWithIds.put(R.id.iv_goods_left, 2);
        sViewsWithIds.put(R.id.tv_name_left, 3);
        sViewsWithIds.put(R.id.tv_price_left, 4);
        sViewsWithIds.put(R.id.iv_minus, 5);
        sViewsWithIds.put(R.id.et_input_num, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.tv_max, 8);
        sViewsWithIds.put(R.id.iv_confirm, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    public GiftNumberDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private GiftNumberDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[6], (FrameLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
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
