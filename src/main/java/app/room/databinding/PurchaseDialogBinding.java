/*
 * Concrete binding for a purchase dialog layout. The constructor maps thirteen ids plus the root
 * into a fourteen-slot array and passes an input field, two frames, five images and five text
 * views to the base constructor. It then clears a tag through the inherited firstFrame field, sets
 * the dirty flag and requests a rebind. With no variables or observables, executeBindings only
 * resets that flag.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class PurchaseDialogBinding extends LargeBaseBinding {

  /**
   * Ids map to slots 1 to 13 in the order listed; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.ff_root_2, 1);
    viewIdIndexes.put(R.id.iv_goods, 2);
    viewIdIndexes.put(R.id.tv_name, 3);
    viewIdIndexes.put(R.id.tv_num, 4);
    viewIdIndexes.put(R.id.iv_goods_2, 5);
    viewIdIndexes.put(R.id.tv_name_2, 6);
    viewIdIndexes.put(R.id.tv_num_2, 7);
    viewIdIndexes.put(R.id.iv_minus, 8);
    viewIdIndexes.put(R.id.et_input_num, 9);
    viewIdIndexes.put(R.id.iv_add, 10);
    viewIdIndexes.put(R.id.iv_purchase, 11);
    viewIdIndexes.put(R.id.tv_balance, 12);
    viewIdIndexes.put(R.id.iv_close, 13);
  }

  public long mDirtyFlags = -1L;

  public PurchaseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots, which is thirteen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(null, root, 14, null, viewIdIndexes));
  }
  private PurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Grouped by view type, and within each type ordered by id name: EditText from slot 9,
    // FrameLayouts from slots 0 and 1, ImageViews from 10, 13, 2, 8, 11, TextViews from 12, 3, 6,
    // 4, 7.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[9]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // firstFrame is inherited from the base class; its tag is cleared before setRootTag runs.
    this.firstFrame.setTag(null);
    setRootTag(root);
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
