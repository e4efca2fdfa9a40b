/*
 * Data-binding implementation for a layout whose root FrameLayout is the only view kept as a
 * field. The constructor has mapBindings fill a 6-slot array, with slot 0 the root and slots 1 to
 * 5 from the id table. It then marks the binding dirty and requests a rebind, and executeBindings
 * merely clears the flag because no variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class GiftPurchaseBindingImpl extends GiftPurchaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.tv_gift, 2);
        sViewsWithIds.put(R.id.tv_diamond, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.iv_purchase, 5);
    }

    public GiftPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private GiftPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        // Views that have no field in the base binding; they are only type-checked.
        ImageView ivGift = (ImageView) bindings[1];
        ImageView ivPurchase = (ImageView) bindings[5];
        TextView tvDiamond = (TextView) bindings[3];
        TextView tvGift = (TextView) bindings[2];
        TextView tvPrice = (TextView) bindings[4];
        // Clears the container's own tag; setRootTag then records this binding on root.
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
            // True from construction or invalidateAll until the next executeBindings.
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
        // No binding variables exist, so every id is refused with false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
