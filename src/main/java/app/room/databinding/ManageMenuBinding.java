/*
 * Concrete binding for a seat management menu layout. The constructor maps thirteen ids and the
 * root into a fourteen-slot array and passes eight text views and five plain views to the base
 * constructor. It then clears the root tag and sets a dirty flag. The flag is cleared by
 * executeBindings and set again by invalidateAll. No variables or observable fields exist, so
 * hasPendingBindings only reflects that flag.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class ManageMenuBinding extends ManageMenuBaseBinding {

  /**
   * Ids map to slots 1 to 13 in the order the views are listed here; slot 0 holds the root
   * LinearLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.tv_check_info, 1);
    viewIdIndexes.put(R.id.v_leave_seat, 2);
    viewIdIndexes.put(R.id.tv_leave_seat, 3);
    viewIdIndexes.put(R.id.v_ban_mic, 4);
    viewIdIndexes.put(R.id.tv_ban_mic, 5);
    viewIdIndexes.put(R.id.v_kickout, 6);
    viewIdIndexes.put(R.id.tv_kickout, 7);
    viewIdIndexes.put(R.id.v_set_manager, 8);
    viewIdIndexes.put(R.id.tv_set_manager, 9);
    viewIdIndexes.put(R.id.v_count_down, 10);
    viewIdIndexes.put(R.id.tv_count_down, 11);
    viewIdIndexes.put(R.id.tv_recount, 12);
    viewIdIndexes.put(R.id.tv_cancel, 13);
  }

  public long mDirtyFlags = -1L;

  public ManageMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots, which is thirteen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(null, root, 14, null, viewIdIndexes));
  }
  private ManageMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Text views come first, then plain views, each group in alphabetical id order: tv_ban_mic
    // (5), tv_cancel (13), tv_check_info (1) and so on; then v_ban_mic (4), v_count_down (10),
    // v_kickout (6), v_leave_seat (2), v_set_manager (8).
    super(bindingComponent, root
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
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checked under the same lock used by executeBindings and invalidateAll, so a reset in
    // progress is not half-seen.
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
        // Schedules a pass whose only effect is to clear the flag set just above.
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
