/*
 * Holds a LinearLayoutCompat root with a TabLayout, a Toolbar and a ViewPager2, each a public
 * final field set once by the constructor, and returns the root from getRoot.
 */
package ui.binding.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ViewPager2 viewPager;

    /**
     * Each parameter has a distinct type, so the compiler rejects a swapped argument.
     */
    public TabbedLayoutBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
