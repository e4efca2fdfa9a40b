/*
 * Concrete binding for a goods item layout. It maps seven ids plus the root into an eight-slot
 * array and passes six of those views to the base fields. It then clears the root tag and sets the
 * dirty flag that a scheduled rebind clears. The layout has no variables or observables, so
 * binding does no work beyond resetting that flag.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import cn.renbetia.melody.R;

public final class GoodsItemBinding extends GoodsItemBaseBinding {

  /**
   * Slots 1 to 7 are keyed by view id; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(R.id.iv_goods, 1);
    viewIdIndexes.put(R.id.tv_name, 2);
    viewIdIndexes.put(R.id.tv_num, 3);
    viewIdIndexes.put(R.id.iv_goods_2, 4);
    viewIdIndexes.put(R.id.tv_name_2, 5);
    viewIdIndexes.put(R.id.tv_num_2, 6);
    viewIdIndexes.put(R.id.iv_close, 7);
  }

  public long mDirtyFlags = -1L;

  public GoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven mapped ids plus the root give eight slots.
    this(bindingComponent, root, mapBindings(null, root, 8, null, viewIdIndexes));
  }
  private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root FrameLayout itself, becomes rootView; ivClose takes slot 7, ivGoods 1,
    // tvName 2, tvNum 3 and tvNum2 slot 6.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Goes through rootView, which holds slot 0, to clear the root's tag.
    this.rootView.setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag stays at 1 until the scheduled executeBindings sets it to 0.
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
