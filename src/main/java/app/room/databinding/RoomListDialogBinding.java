package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class RoomListDialogBinding extends RoomListDialogBaseBinding {

  /**
   * iv_bg and room_linearlayout (slots 1 and 3) are mapped but are not passed to the base.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.ViewIds.iv_bg, 1);
    viewIdIndexes.put(R.ViewIds.iv_close, 2);
    viewIdIndexes.put(R.ViewIds.room_linearlayout, 3);
    viewIdIndexes.put(R.ViewIds.rv_list, 4);
    viewIdIndexes.put(R.ViewIds.iv_continue, 5);
  }

  public long mDirtyFlags = -1L;

  public RoomListDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest mapped slot (5).
    this(bindingComponent, root, e(root, 6, viewIdIndexes));
  }
  private RoomListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivClose takes slot 2 and ivContinue takes slot 5. The root in slot 0 is read as a
    // ConstraintLayout below.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
}
