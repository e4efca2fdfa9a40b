/*
 * Binds a layout rooted in a LinearLayout with two FrameLayouts, fl_chat and fl_clean, and two
 * switches, sc_mute_all and sc_earphone. The constructors map five slots, pass the two switches to
 * SwitchBaseBinding and mark the binding dirty. executeBindings only clears the mark, since no
 * variables exist.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class MuteSettingsBinding extends SwitchBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_chat, 1);
        sViewsWithIds.put(R.id.sc_mute_all, 2);
        sViewsWithIds.put(R.id.fl_clean, 3);
        sViewsWithIds.put(R.id.sc_earphone, 4);
    }

    public MuteSettingsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private MuteSettingsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base takes scEarphone first, so slot 4 (sc_earphone) is passed before slot 2
        // (sc_mute_all).
        super(component, view, (SwitchCompat) bindings[4], (SwitchCompat) bindings[2]);
        // The frames in slots 1 and 3 are only cast here; a non-null view of another type throws
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        FrameLayout frameLayout2 = (FrameLayout) bindings[3];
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

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Reports no change for any field, matching the zero fields given to the base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
