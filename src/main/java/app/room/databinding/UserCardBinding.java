/*
 * Binds a layout with a ConstraintLayout root to UserCardBaseBinding. The public constructor maps
 * the tree once into 24 slots, using the 23 ids in sViewsWithIds. The private one casts eighteen
 * of those slots to the types the parent expects, in the parent's argument order, then clears the
 * root's layout tag and attaches this binding to the root. With no variables or observed fields,
 * mDirtyFlags under this object's lock is the only state: 1 while one rebind is pending, 0 after
 * executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

public final class UserCardBinding extends UserCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this table, not the parent's argument order; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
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
    }

    public long mDirtyFlags = -1L;

    public UserCardBinding(DataBindingComponent bindingComponent, View view) {
        // 24 is root slot 0 plus the 23 table entries.
        this(bindingComponent, view, mapBindings(null, view, 24, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private UserCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's order differs from the table. R.id.gl_label is slot 10 yet goes first, as
        // genderLevelLabel, and R.id.img_head, slot 1, goes second, as headImage. Since many
        // parameters are TextView, a wrong slot number here still compiles.
        super(bindingComponent, view, ((GenderLevelLabel) bindings[10]), ((ShapeableImageView) bindings[1]), ((ImageView) bindings[4]), ((ImageView) bindings[3]), ((TextView) bindings[16]), ((LinearLayout) bindings[14]), ((PrettyNumLabel) bindings[7]), ((RecyclerView) bindings[17]), ((SVGAImageView) bindings[23]), ((TextView) bindings[20]), ((TextView) bindings[21]), ((TextView) bindings[18]), ((TextView) bindings[22]), ((TextView) bindings[9]), ((TextView) bindings[5]), ((TextView) bindings[11]), ((TextView) bindings[19]), ((View) bindings[8]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set to 1 before requestRebind, so hasPendingBindings already reports true once the
            // rebind is queued.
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
        // No variables exist, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
