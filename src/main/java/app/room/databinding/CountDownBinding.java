/*
 * Concrete binding for the countdown layout. The constructor finds its seven id-tagged views,
 * hands them to the base fields, clears the root tag and schedules one rebind. A 64-bit dirty flag
 * tracks pending work: it is set by the constructor and invalidateAll and cleared by
 * executeBindings. Since no variables or observables exist, executeBindings has nothing to update.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class CountDownBinding extends CountDownBaseBinding {

  /**
   * Each view id maps to an array slot from 1 to 7; slot 0 is taken by the root LinearLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.tv_leave_seat, 1);
    viewIdIndexes.put(R.id.tv_mic, 2);
    viewIdIndexes.put(R.id.v_count_down, 3);
    viewIdIndexes.put(R.id.tv_count_down, 4);
    viewIdIndexes.put(R.id.v_recount, 5);
    viewIdIndexes.put(R.id.tv_recount, 6);
    viewIdIndexes.put(R.id.tv_cancel, 7);
  }

  public long mDirtyFlags = -1L;

  public CountDownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, which is seven mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(null, root, 8, null, viewIdIndexes));
  }
  private CountDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: tvCancel gets slot 7,
    // tvCountDown slot 4, tvLeaveSeat 1, tvMic 2, tvRecount 6, vCountDown 3, vRecount 5.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag to 0, so hasPendingBindings turns false
    // afterward.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Sets the flag back to 1 so hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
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
