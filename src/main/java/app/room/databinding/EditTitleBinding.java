/*
 * Binds a layout with a save TextView, a cover image, and a title and a notice, each shown as a
 * TextView and an EditText, under a root LinearLayout. The constructors map seven slots, feed six
 * of them to EditNoticeBaseBinding in its own parameter order, and mark the binding dirty.
 * executeBindings only clears the mark.
 */
package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

public final class EditTitleBinding extends EditNoticeBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.et_notice, 6);
    }

    public EditTitleBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Seven slots: the root in slot 0 and the six ids in slots 1 to 6.
        this(component, view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be passed to the base constructor.
    private EditTitleBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base's order, not slot order: et_notice (6), et_title (4), iv_cover
        // (2), tv_notice (5), tv_save (1), tv_title (3). A slot swapped between two views of the
        // same type would still compile.
        super(component, view, (EditText) bindings[6],
                (EditText) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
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
