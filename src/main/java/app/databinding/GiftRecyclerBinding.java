/*
 * Abstract binding base that exposes the root FrameLayout, a close ImageView and a RecyclerView as
 * final fields set once in the constructor; the 0 given to ViewDataBinding means no local fields
 * are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftRecyclerBinding extends ViewDataBinding {
    public final FrameLayout flContainer;

    public final ImageView ivClose;

    public final RecyclerView rvList;

    public GiftRecyclerBinding(Object _bindingComponent, View _root, FrameLayout flContainer,
            ImageView ivClose, RecyclerView rvList) {
        super(_bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.ivClose = ivClose;
        this.rvList = rvList;
    }
}
