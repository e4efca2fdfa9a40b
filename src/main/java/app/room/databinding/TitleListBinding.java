/*
 * Holds a LinearLayout root with a RecyclerView rvList and a TitleBarView title; the constructor
 * stores the three arguments and getRoot returns the LinearLayout.
 */
package app.room.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.TitleBarView;

public final class TitleListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView rvList;
    @NonNull public final TitleBarView title;

    public TitleListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList,
            @NonNull TitleBarView title
    ) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.title = title;
    }

    /**
     * Returns rootView typed as a plain View; the public rootView field keeps the LinearLayout
     * type.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
