/*
 * Concrete binding for a seat menu dialog layout that keeps none of its views in fields. The
 * constructor locates three id-tagged views plus the root, clears the root tag, sets the dirty
 * flag and requests a rebind. executeBindings only clears that flag, and setVariable and
 * onFieldChange reject everything, because the layout has no variables or observables.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class MenuDialogBinding extends MenuDialogBaseBinding {

  /**
   * Slots 1 to 3 are keyed by view id; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.tv_leave_seat, 1);
    viewIdIndexes.put(R.id.tv_open_mic, 2);
    viewIdIndexes.put(R.id.tv_cancel, 3);
  }

  public long mDirtyFlags = -1L;

  public MenuDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, which is three mapped ids plus the root.
    this(bindingComponent, root, mapBindings(null, root, 4, null, viewIdIndexes));
  }
  private MenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The scheduled executeBindings brings mDirtyFlags from 1 back to 0.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every field change is reported as needing no update.
        return false;
    }
}
