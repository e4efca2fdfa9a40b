/*
 * Abstract base holding a FrameLayout flBg, an ImageView ivContinue and a RecyclerView rvList, set
 * once by the constructor after ViewDataBinding is built with zero observable fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final ImageView ivContinue;

    @NonNull
    public final RecyclerView rvList;

    public ListBaseBinding(Object obj, View view, FrameLayout flBg, ImageView ivContinue, RecyclerView rvList) {
        super(obj, view, 0);
        this.flBg = flBg;
        this.ivContinue = ivContinue;
        this.rvList = rvList;
    }
}
