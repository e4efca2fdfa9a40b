package app.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.RoomIdSearchBaseBinding;

import cn.renbetia.melody.R;

/**
 * Binding for the room-id search layout. Its parent takes no views.
 */
public final class RoomIdSearchBinding extends RoomIdSearchBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_room_id, 1);
        sViewsWithIds.put(R.ViewIds.tv_copy, 2);
        sViewsWithIds.put(R.ViewIds.tabLayout, 3);
        sViewsWithIds.put(R.ViewIds.et_search, 4);
        sViewsWithIds.put(R.ViewIds.viewPager, 5);
    }

    public long mDirtyFlags = -1L;

    public RoomIdSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots cover the root and table indices 1 to 5.
        this(bindingComponent, view, ViewDataBinding.e(view, 6, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private RoomIdSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The five mapped views are looked up, but they are neither passed to the parent nor kept
        // in a field here.
        super(bindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    // Nothing to bind; clears the dirty flags.
    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether changes are still waiting to be bound.
    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
