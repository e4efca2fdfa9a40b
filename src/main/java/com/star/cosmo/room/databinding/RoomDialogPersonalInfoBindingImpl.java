/*
 * Builds the concrete binding for room_dialog_personal_info. One mapBindings pass over the root
 * fills a 26-slot array: the root ConstraintLayout goes in slot 0 and 25 id-bearing views fill
 * slots 1 to 25. The constructor casts each slot to its field type and passes it up. No variables
 * or observed fields are kept, so after the constructor's invalidateAll, the only binding work is
 * clearing a dirty flag in executeBindings, which turns hasPendingBindings false.
 */
package com.star.cosmo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.R;

public class RoomDialogPersonalInfoBindingImpl extends RoomDialogPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of ids listed here and start at 1, because slot 0 is the
        // root. The highest slot, 25, sets the array size of 26 passed to mapBindings.
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_pnl, 6);
        sViewsWithIds.put(R.id.pnl, 7);
        sViewsWithIds.put(R.id.v_guild_name, 8);
        sViewsWithIds.put(R.id.tv_guild_name, 9);
        sViewsWithIds.put(R.id.gl_label, 10);
        sViewsWithIds.put(R.id.tv_name2, 11);
        sViewsWithIds.put(R.id.ns_view, 12);
        sViewsWithIds.put(R.id.ll_giftwall, 13);
        sViewsWithIds.put(R.id.ll_relation, 14);
        sViewsWithIds.put(R.id.cl_giftwall, 15);
        sViewsWithIds.put(R.id.lighton, 16);
        sViewsWithIds.put(R.id.rv_giftwall, 17);
        sViewsWithIds.put(R.id.tv_follow, 18);
        sViewsWithIds.put(R.id.tv_send_gift, 19);
        sViewsWithIds.put(R.id.tv_at_someone, 20);
        sViewsWithIds.put(R.id.tv_chat, 21);
        sViewsWithIds.put(R.id.tv_go_personal, 22);
        sViewsWithIds.put(R.id.svga_view, 23);
        sViewsWithIds.put(R.id.personal_level_text, 24);
        sViewsWithIds.put(R.id.anchor_level_text, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomDialogPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus 25 registered ids. Adding an id means raising this count and adding
        // its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RoomDialogPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order. anchorLevelText
        // takes slot 25, clGiftwall 15 and clRoot 2, and so on down to vGuildName from slot 8.
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.star.cosmo.common.view.LevelTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.star.cosmo.common.view.GenderLevelLabel) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (com.star.cosmo.common.view.LevelTextView) bindings[24]
            , (com.star.cosmo.common.view.PrettyNumLabel) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, the root's layout tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variables or fields are tracked. Any
                // nonzero value counts as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed: the local field count passed up is 0.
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
