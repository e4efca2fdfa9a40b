/*
 * Holds a FrameLayout root with a close ImageView, a TabLayout and a ViewPager2, each kept in a
 * public final field set once by the constructor. getRoot returns the FrameLayout, and the other
 * three are reached only through their fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FrameTabsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public FrameTabsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
