/*
 * Forwards TabLayout selection changes to SquareFragment.updateTabStyle. The tab being left is
 * styled unselected and the newly selected tab selected; reselecting the current tab changes
 * nothing.
 */
package app.square;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SquareFragment fragment;

    public TabSelectionListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws here before any styling.
        Intrinsics.checkNotNull(tab);
        ArrayList<String> arrayList = SquareFragment.TAB_TITLES;
        // Styling comes only from updateTabStyle, which keeps later changes consistent with the
        // initial styling applied in setupViews.
        this.fragment.updateTabStyle(tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        ArrayList<String> arrayList = SquareFragment.TAB_TITLES;
        this.fragment.updateTabStyle(tab, false);
    }
}
