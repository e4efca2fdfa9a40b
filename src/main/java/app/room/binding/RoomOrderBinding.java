/*
 * Holds the views of a screen that combines a searchable, state-switching list with a toolbar and
 * an embedded avatar section. That section is kept as its own AvatarRoomBinding, so its views are
 * reached through contentBinding rather than directly. Every field is final and set once by the
 * constructor, and getRoot returns the outer linear layout.
 */
package app.room.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class RoomOrderBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    /**
     * A nested binding for an included layout, so code reaches its views as
     * contentBinding.nameText and so on, not through this class.
     */
    public final AvatarRoomBinding contentBinding;
    public final ConstraintLayout containerLayout;
    public final LinearLayoutCompat actionBar;
    public final EditText searchInput;
    /**
     * Typed as a plain View, so callers get no widget-specific methods from it without a cast.
     */
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;

    public RoomOrderBinding(LinearLayoutCompat rootLayout, AvatarRoomBinding contentBinding, ConstraintLayout containerLayout, LinearLayoutCompat actionBar, EditText searchInput, View emptyView, RecyclerView recyclerView, TextView titleView, StateLayout stateLayout, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.containerLayout = containerLayout;
        this.actionBar = actionBar;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the outer linear layout, not the root of the nested avatar binding.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
