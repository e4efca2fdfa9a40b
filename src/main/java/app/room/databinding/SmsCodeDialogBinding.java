/*
 * Binds a layout with a LinearLayout root to SmsCodeBaseBinding. The view tree is mapped once into
 * three slots: a close icon and an SmsConfirmationView are cast and passed up, and the root's
 * layout tag is replaced by a link to this binding. No variables or observed fields exist.
 * mDirtyFlags, under this object's lock, is 1 while one rebind is pending and 0 after
 * executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCodeDialogBinding extends SmsCodeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.pwCode, 2);
    }

    public long mDirtyFlags = -1L;

    public SmsCodeDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the close icon at 1, the code view at 2.
        this(bindingComponent, view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private SmsCodeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes to the ImageView parameter and slot 2 to the SmsConfirmationView one. A
        // layout where R.id.pwCode is some other view type fails this cast.
        super(bindingComponent, view, ((ImageView) bindings[1]), ((SmsConfirmationView) bindings[2]));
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
