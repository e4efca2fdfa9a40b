/*
 * Concrete binding for a send-gift dialog layout. The constructor maps fourteen ids plus the root
 * into a fifteen-slot array, but the base constructor takes only the component and root, so no
 * view from the array is kept in a field. It then clears the root tag, sets the dirty flag and
 * requests a rebind. executeBindings only resets the flag, because there are no variables or
 * observables.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class SendGiftDialogBinding extends SendGiftDialogBaseBinding {

  /**
   * Ids map to slots 1 to 14 in the order listed; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.iv_box_info, 1);
    viewIdIndexes.put(R.id.ll_all_seat, 2);
    viewIdIndexes.put(R.id.rv_list_user, 3);
    viewIdIndexes.put(R.id.tv_select_all, 4);
    viewIdIndexes.put(R.id.ll_person, 5);
    viewIdIndexes.put(R.id.iv_head, 6);
    viewIdIndexes.put(R.id.tv_name, 7);
    viewIdIndexes.put(R.id.tabLayout, 8);
    viewIdIndexes.put(R.id.tv_all_send, 9);
    viewIdIndexes.put(R.id.viewPager, 10);
    viewIdIndexes.put(R.id.tv_balance, 11);
    viewIdIndexes.put(R.id.fl_btn, 12);
    viewIdIndexes.put(R.id.et_input_num, 13);
    viewIdIndexes.put(R.id.tv_send, 14);
  }

  public long mDirtyFlags = -1L;

  public SendGiftDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots, which is fourteen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(null, root, 15, null, viewIdIndexes));
  }
  private SendGiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The queued executeBindings sets the flag from 1 to 0, after which hasPendingBindings returns
    // false.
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
        // Returns false for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
