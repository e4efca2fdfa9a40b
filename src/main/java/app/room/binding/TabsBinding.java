/*
 * Holds the views of a tabbed screen, a tab strip and a ViewPager2 pager under a title, in final
 * fields set once by the constructor.
 */
package app.room.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    public TabsBinding(FrameLayout rootLayout, TabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Returns the frame layout given as the first constructor argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
