/*
 * Ties the dialog layout holding rv_list and tv_confirm to a data binding object that has no bound
 * variables, so its binding cycle only tracks a single dirty bit. The public constructor maps the
 * view tree into a three-slot array. The private one hands slots 1 and 2 to the superclass and
 * keeps slot 0 as the root LinearLayout. invalidateAll marks the binding dirty until
 * executeBindings clears it.
 */
package com.star.cosmo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.R;

public class MainDialogRelationBindingImpl extends MainDialogRelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids use slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainDialogRelationBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // The count 3 sizes that array: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainDialogRelationBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // initialize mDirtyFlags
        mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reads true until the
        // first executeBindings runs.
        invalidateAll();
    }

    /**
     * =========== please don't edit code below
     */
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId,
                               @Nullable
                                       Object variable) {
        // Accepts every variable id without storing anything, since the layout declares none.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only clear the dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
