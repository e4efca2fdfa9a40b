/*
 * Holds the views of a sheet layout made of a search field, a toolbar with title and subtitle, a
 * list and a footer. Each view is found once and stored in a final field, and the root is a linear
 * layout returned through getRoot.
 */
package app.room.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class OrderSheetBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    public final EditText searchInput;
    public final LinearLayoutCompat contentLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayoutCompat footerLayout;

    /**
     * Arguments map one-to-one onto the fields in declaration order, so swapping two views of the
     * same type, such as the title and subtitle, would compile but bind them the wrong way round.
     */
    public OrderSheetBinding(LinearLayoutCompat rootLayout, EditText searchInput, LinearLayoutCompat contentLayout, RecyclerView recyclerView, Toolbar toolbar, TextView titleView, TextView subtitleView, LinearLayoutCompat footerLayout) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
    }

    /**
     * Hands back rootLayout, the first constructor argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
