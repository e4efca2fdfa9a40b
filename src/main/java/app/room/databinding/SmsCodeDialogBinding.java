package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Binding for the SMS code dialog: close icon in slot 1, code view in slot 2, LinearLayout root in
 * slot 0.
 */
public final class SmsCodeDialogBinding extends SmsCodeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_close, 1);
        sViewsWithIds.put(R.ViewIds.pwCode, 2);
    }

    public long mDirtyFlags = -1L;

    public SmsCodeDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots, one more than the highest table index.
        this(bindingComponent, view, ViewDataBinding.e(view, 3, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private SmsCodeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If the layout puts another view type under these ids, the casts fail during
        // construction.
        super(bindingComponent, view, ((ImageView) bindings[1]), ((SmsConfirmationView) bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    // Nothing to bind; clears the dirty flags.
    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether changes are still waiting to be bound.
    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
