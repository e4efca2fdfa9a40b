/*
 * Binds a layout with a ConstraintLayout root to RoomDialogGameSingingBinding. The public
 * constructor maps the view tree once into 28 slots, using the 27 ids in sViewsWithIds. The
 * private one casts each of slots 1 to 27 to its view type and passes every one exactly once to
 * the parent, then clears the root's layout tag and attaches this binding to the root. With no
 * variables or observed fields, mDirtyFlags under this object's lock is the only state: 1 while
 * one rebind is pending, 0 after executeBindings.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.databinding.RoomDialogGameSingingBinding;

public final class SingingPanelBinding extends RoomDialogGameSingingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot numbers. Slot 0 is kept for the root, so numbering
        // starts at 1, and a new entry needs an unused number below the slot count.
        sViewsWithIds.put(R.id.fl_bg, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.sv_anim, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.iv_normal, 6);
        sViewsWithIds.put(R.id.iv_advanced, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_singing_btn, 9);
        sViewsWithIds.put(R.id.iv_1, 10);
        sViewsWithIds.put(R.id.iv_10, 11);
        sViewsWithIds.put(R.id.iv_100, 12);
        sViewsWithIds.put(R.id.ll_switch, 13);
        sViewsWithIds.put(R.id.ll_balance, 14);
        sViewsWithIds.put(R.id.iv_coin, 15);
        sViewsWithIds.put(R.id.tv_balance, 16);
        sViewsWithIds.put(R.id.fl_btn, 17);
        // sw_anim and sw_rank are cast to ImageView in the constructor, so those views must be
        // ImageView or a subclass of it.
        sViewsWithIds.put(R.id.sw_anim, 18);
        sViewsWithIds.put(R.id.sw_rank, 19);
        sViewsWithIds.put(R.id.ll_left, 20);
        sViewsWithIds.put(R.id.iv_record, 21);
        sViewsWithIds.put(R.id.iv_rank, 22);
        sViewsWithIds.put(R.id.iv_pool, 23);
        sViewsWithIds.put(R.id.iv_rule, 24);
        sViewsWithIds.put(R.id.iv_close, 25);
        sViewsWithIds.put(R.id.fl_progress, 26);
        // The highest slot is 27, which is why the array below is sized 28.
        sViewsWithIds.put(R.id.progressBar, 27);
    }

    public long mDirtyFlags = -1L;

    public SingingPanelBinding(DataBindingComponent bindingComponent, View view) {
        // 28 is root slot 0 plus 27 table entries; adding a view to the table means raising this
        // count to match.
        this(bindingComponent, view, mapBindings(null, view, 28, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private SingingPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the parent constructor (field-name order), not the table, so slot
        // 1 comes first. A slot holding another view type fails its cast here.
        super(bindingComponent, view, 0, ((FrameLayout) bindings[1]), ((LinearLayout) bindings[17]), ((FrameLayout) bindings[26]), ((ImageView) bindings[10]), ((ImageView) bindings[11]), ((ImageView) bindings[12]), ((ImageView) bindings[7]), ((ImageView) bindings[2]), ((ImageView) bindings[25]), ((ImageView) bindings[15]), ((ImageView) bindings[6]), ((ImageView) bindings[23]), ((ImageView) bindings[22]), ((ImageView) bindings[21]), ((ImageView) bindings[24]), ((ImageView) bindings[4]), ((LinearLayout) bindings[14]), ((LinearLayout) bindings[8]), ((LinearLayout) bindings[20]), ((LinearLayout) bindings[9]), ((LinearLayout) bindings[13]), ((LinearLayout) bindings[5]), ((ProgressBar) bindings[27]), ((SVGAImageView) bindings[3]), ((ImageView) bindings[18]), ((ImageView) bindings[19]), ((TextView) bindings[16]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(view);
        synchronized (this) {
            // Set to 1 before requestRebind, so hasPendingBindings is already true when the rebind
            // is queued.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Nothing to bind; clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that hasPendingBindings reads, so a reader never sees a
            // half-finished update.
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
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change triggers a rebind.
        return false;
    }
}
