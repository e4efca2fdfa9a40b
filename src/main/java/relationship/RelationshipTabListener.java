/*
 * Serves two unrelated callbacks through one class: it labels tabs from a string array, and it
 * reloads a rank fragment's ranking on pull-to-refresh. Which callback works depends on the host
 * passed to the constructor.
 */
package relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

import kotlin.jvm.internal.Intrinsics;

import rank.GlobalRankFragment;

// The host is the tab title array for tab setup, or the rank fragment for refreshes.
public final class RelationshipTabListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    public final Object host;

    public RelationshipTabListener(Object obj) {
        this.host = obj;
    }

    @Override
    public final void onRefresh() {
        // Calling onRefresh on an instance built with a tab-title array fails here with
        // ClassCastException.
        GlobalRankFragment fragment = (GlobalRankFragment) this.host;
        int defaultArg = GlobalRankFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().loadRanking(fragment.rankType);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i10) {
        // Position i10 must fall inside tabList. A mediator with more tabs than titles throws
        // ArrayIndexOutOfBoundsException.
        String[] tabList = (String[]) this.host;
        int defaultArg = VisitorsActivity.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(tabList, "$tabList");
        tab.setText(tabList[i10]);
    }
}
