/*
 * Finds the merge dialog's views in one pass over the root and hands them to the base constructor,
 * each cast by its slot. The layout has no variables or observed fields, so a rebind only clears
 * dirtyFlags. Every method reads or writes dirtyFlags under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class MineDialogBoxComposesBindingImpl extends MineDialogBoxComposesBinding {
    /**
     * Each view id to its slot in the bindings array; slot 0 is the root, so the ids use slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        // Slots must agree with the casts in the private constructor. Slot 6 is cast to EditText
        // for etInputNum, so moving an id to another slot either breaks the cast or puts a view in
        // the wrong field.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_max, 3);
        sViewsWithIds.put(R.id.btn_minus, 4);
        sViewsWithIds.put(R.id.btn_plus, 5);
        sViewsWithIds.put(R.id.et_input_num, 6);
        sViewsWithIds.put(R.id.hidden_view, 7);
        sViewsWithIds.put(R.id.iv_goods_left, 8);
        sViewsWithIds.put(R.id.iv_goods_right, 9);
        sViewsWithIds.put(R.id.tv_compose_num, 10);
        sViewsWithIds.put(R.id.tv_cost_num, 11);
        sViewsWithIds.put(R.id.tv_exchange_name, 12);
        sViewsWithIds.put(R.id.tv_exchange_price, 13);
        sViewsWithIds.put(R.id.tv_item_name, 14);
        sViewsWithIds.put(R.id.tv_item_num, 15);
        sViewsWithIds.put(R.id.tv_item_price, 16);
    }

    public MineDialogBoxComposesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 17 is the root slot plus 16 id slots. mapBindings walks the tree and puts each
        // view whose id sViewsWithIds maps to n into bindings[n].
        this(bindingComponent, root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private MineDialogBoxComposesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (EditText) bindings[6], (View) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find it again for the same view.
        setRootTag(root);
        synchronized(this) {
            // Marks the binding dirty before requestRebind schedules the first pass.
            this.dirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag, after which
            // hasPendingBindings reports false.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
