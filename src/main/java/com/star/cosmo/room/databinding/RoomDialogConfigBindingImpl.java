/*
 * Builds the concrete binding for room_dialog_config. A static table gives each of the thirteen
 * view ids a slot from 1 to 13. The public constructor has mapBindings walk the view tree into a
 * 14-slot array with the root at slot 0, and the private constructor casts each slot to the field
 * it feeds. Nothing is bound from variables, so rebinding only tracks one dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.star.cosmo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.R;

public class RoomDialogConfigBindingImpl extends RoomDialogConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must be below the array size 14 passed to mapBindings and must match the index
        // the private constructor casts for that view. For example, tv_room_info lands in slot 1,
        // so bindings[1] becomes tvRoomInfo.
        sViewsWithIds.put(R.id.tv_room_info, 1);
        sViewsWithIds.put(R.id.tv_room_bg, 2);
        sViewsWithIds.put(R.id.tv_room_lock, 3);
        sViewsWithIds.put(R.id.tv_room_manager, 4);
        sViewsWithIds.put(R.id.tv_room_manager_scren, 5);
        sViewsWithIds.put(R.id.tv_room_mic, 6);
        sViewsWithIds.put(R.id.tv_room_mic_count, 7);
        sViewsWithIds.put(R.id.tv_relation, 8);
        sViewsWithIds.put(R.id.tv_room_effect, 9);
        sViewsWithIds.put(R.id.tv_room_mixer, 10);
        sViewsWithIds.put(R.id.tv_room_min, 11);
        sViewsWithIds.put(R.id.tv_room_player, 12);
        sViewsWithIds.put(R.id.tv_room_dismiss, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomDialogConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RoomDialogConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. bindings[8]
        // (tv_relation) goes first, then bindings[2] (tv_room_bg), ending with bindings[12]
        // (tv_room_player).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags (-1L) is
        // already replaced by 1 when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used. The same lock guards the flag in hasPendingBindings and
        // executeBindings, so reads and writes from different threads stay consistent.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout; nothing is stored, and true is returned for any
        // id.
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
            // Only clears the flag. With nothing bound, no view is written, so state set on the
            // views from code stays as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
