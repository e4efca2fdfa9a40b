/*
 * Concrete binding for a rank list layout. The constructor maps the list view and the root into a
 * two-slot array, passes the list to the base field, clears the root tag and sets a dirty flag.
 * The scheduled executeBindings clears that flag. No variables or observables exist.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class RankListBinding extends RankListBaseBinding {

  /**
   * rv_list takes slot 1; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.rv_list, 1);
  }

  public long mDirtyFlags = -1L;

  public RankListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, which is one mapped id plus the root.
    this(bindingComponent, root, mapBindings(null, root, 2, null, viewIdIndexes));
  }
  private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rvList receives slot 1, the view with id rv_list.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings, which sets the flag from 1 back to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
