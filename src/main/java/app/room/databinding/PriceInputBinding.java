/*
 * Binds an input layout: a root LinearLayout with a close image, a message EditText, a price
 * EditText and a confirm TextView. The constructors map five slots and pass all of them, the root
 * included, to InputBaseBinding. The binding stays marked dirty until executeBindings clears the
 * mark.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class PriceInputBinding extends InputBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_input_message, 2);
        sViewsWithIds.put(R.id.et_input_price, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public PriceInputBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private PriceInputBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base order is message, price, close, llInput, confirm, so the slots go 2, 3, 1, 0,
        // 4. Because slot 0 is the root, llInput and the root view are the same object.
        super(component, view, (EditText) bindings[2],
                (EditText) bindings[3],
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[4]);
        // Clears the root's tag through llInput before setRootTag stores this binding there.
        this.llInput.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Only resets the flag, so hasPendingBindings is false after each pass.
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
