/*
 * Binds the dialog layout that has a LinearLayout root, eight TextViews and five plain Views.
 * mapBindings fills a fourteen-slot array using sViewsWithIds. The private constructor reorders
 * the slots into the superclass's parameter order, then clears the root tag, stores this binding
 * on the root and requests a first bind. Nothing is bound by expression, so executeBindings only
 * clears the dirty flag.
 */
package com.star.cosmo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.R;

public class RoomDialogOnseatManagerBindingImpl extends RoomDialogOnseatManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the layout order, where each plain View comes just before its
        // TextView; for example, v_leave_seat is 2 and tv_leave_seat is 3.
        sViewsWithIds.put(R.id.tv_check_info, 1);
        sViewsWithIds.put(R.id.v_leave_seat, 2);
        sViewsWithIds.put(R.id.tv_leave_seat, 3);
        sViewsWithIds.put(R.id.v_ban_mic, 4);
        sViewsWithIds.put(R.id.tv_ban_mic, 5);
        sViewsWithIds.put(R.id.v_kickout, 6);
        sViewsWithIds.put(R.id.tv_kickout, 7);
        sViewsWithIds.put(R.id.v_set_manager, 8);
        sViewsWithIds.put(R.id.tv_set_manager, 9);
        sViewsWithIds.put(R.id.v_count_down, 10);
        sViewsWithIds.put(R.id.tv_count_down, 11);
        sViewsWithIds.put(R.id.tv_recount, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomDialogOnseatManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen slots are the root plus thirteen views with ids, so the count reaches slot
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RoomDialogOnseatManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. tvBanMic is slot 5, tvCancel is
        // slot 13 and tvCheckInfo is slot 1, and the plain Views start with vBanMic at slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find this binding from the root
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
