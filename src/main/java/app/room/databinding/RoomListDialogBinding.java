/*
 * Concrete binding for a room list dialog layout. The constructor maps five ids and the root into
 * a six-slot array, passes three of those views to the base fields and clears the tag on the root
 * ConstraintLayout. It then sets a dirty flag and requests a rebind. With no variables or
 * observables, executeBindings only resets that flag.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class RoomListDialogBinding extends RoomListDialogBaseBinding {

  /**
   * Slots 1 to 5 are keyed by view id; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.iv_bg, 1);
    viewIdIndexes.put(R.id.iv_close, 2);
    viewIdIndexes.put(R.id.room_linearlayout, 3);
    viewIdIndexes.put(R.id.rv_list, 4);
    viewIdIndexes.put(R.id.iv_continue, 5);
  }

  public long mDirtyFlags = -1L;

  public RoomListDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, which is five mapped ids plus the root.
    this(bindingComponent, root, mapBindings(null, root, 6, null, viewIdIndexes));
  }
  private RoomListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivClose gets slot 2 (iv_close), ivContinue slot 5 (iv_continue) and rvList slot 4 (rv_list).
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The pending flag stays at 1 until the queued executeBindings clears it.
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
