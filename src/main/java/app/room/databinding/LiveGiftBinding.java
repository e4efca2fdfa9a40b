/*
 * Binds a layout rooted in a ConstraintLayout with background and centre images (one of them an
 * AnimView), three images named iv_1, iv_10 and iv_100, and a balance area. It also holds rule,
 * record, rank, pool and close images, a progress frame, six plain View buttons and a key-count
 * TextView. The public constructor maps 31 slots; the private one passes 22 of them to
 * GameBoxBinding, casts the eight others locally and marks the binding dirty. With no variables,
 * executeBindings only clears that mark.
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
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.tencent.qgame.animplayer.AnimView;

public final class LiveGiftBinding extends GameBoxBinding {
    /**
     * Id-to-slot table read by mapBindings; slots 1 to 30 are taken here and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_bg, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_center, 3);
        sViewsWithIds.put(R.id.iv_center_2, 4);
        sViewsWithIds.put(R.id.ll_singing_btn, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.iv_10, 7);
        sViewsWithIds.put(R.id.iv_100, 8);
        sViewsWithIds.put(R.id.ll_switch, 9);
        sViewsWithIds.put(R.id.ll_balance, 10);
        sViewsWithIds.put(R.id.iv_coin, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.fl_btn, 13);
        sViewsWithIds.put(R.id.sw_anim, 14);
        sViewsWithIds.put(R.id.sw_rank, 15);
        sViewsWithIds.put(R.id.ll_left, 16);
        sViewsWithIds.put(R.id.iv_rule, 17);
        sViewsWithIds.put(R.id.iv_record, 18);
        sViewsWithIds.put(R.id.iv_rank, 19);
        sViewsWithIds.put(R.id.iv_pool, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
        sViewsWithIds.put(R.id.fl_progress, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.btn_action, 24);
        sViewsWithIds.put(R.id.btn_close, 25);
        sViewsWithIds.put(R.id.btn_dialog, 26);
        sViewsWithIds.put(R.id.btn_home, 27);
        sViewsWithIds.put(R.id.btn_host, 28);
        sViewsWithIds.put(R.id.btn_open, 29);
        sViewsWithIds.put(R.id.tv_key_count, 30);
    }

    public LiveGiftBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 31 is one more than the highest slot, 30. Adding a view to sViewsWithIds means raising
        // this count to match.
        this(component, view, mapBindings(null, view, 31, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private LiveGiftBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the base, not the slots: 6, 7 and 8, then 2, 3 and 4, then 21
        // down to 17, then 10, 14, 15 and 12, then 24 to 30. Slot 3 is cast to AnimView and slots
        // 14 and 15 to ImageView; a view of another type under those ids throws ClassCastException
        // here. Many neighbouring arguments share a type, so swapped slots would still compile.
        super(component, view,
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (AnimView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[21],
                (ImageView) bindings[20],
                (ImageView) bindings[19],
                (ImageView) bindings[18],
                (ImageView) bindings[17],
                (LinearLayout) bindings[10],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[12],
                (View) bindings[24],
                (View) bindings[25],
                (View) bindings[26],
                (View) bindings[27],
                (View) bindings[28],
                (View) bindings[29],
                (TextView) bindings[30]);
        // These eight slots are not handed to the base, but the casts still throw if a non-null
        // view under that id has another type.
        FrameLayout flBg = (FrameLayout) bindings[1];
        LinearLayout flBtn = (LinearLayout) bindings[13];
        FrameLayout flProgress = (FrameLayout) bindings[22];
        ImageView ivCoin = (ImageView) bindings[11];
        LinearLayout llLeft = (LinearLayout) bindings[16];
        LinearLayout llSingingBtn = (LinearLayout) bindings[5];
        LinearLayout llSwitch = (LinearLayout) bindings[9];
        ProgressBar progressBar = (ProgressBar) bindings[23];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The flag stays nonzero until the rebind requested below runs executeBindings.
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

    /**
     * Reads the flag under the same lock its writers use, so a value set on another thread is
     * visible.
     */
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
