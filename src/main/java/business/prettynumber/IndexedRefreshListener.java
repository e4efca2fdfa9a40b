/*
 * Routes a swipe-to-refresh gesture to one of two fragments, chosen by an integer kind fixed at
 * construction. Kind 0 reloads a PrettyNumberBaseFragment from its first page, and any other value
 * reloads a GuardianFragment's rank list.
 */
package business.prettynumber;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.ui.rank.RankViewModel;

import com.star.cosmo.common.ui.BaseFragment;
import rank.ui.GuardianFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in onRefresh, so the target must have the matching type or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;

    public IndexedRefreshListener(BaseFragment baseTabFragment, int kind) {
        this.kind = kind;
        this.target = baseTabFragment;
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        BaseFragment baseTabFragment = this.target;
        switch (kind) {
            case 0:
                PrettyNumberBaseFragment prettyNumberBaseFragment = (PrettyNumberBaseFragment) baseTabFragment;
                int defaultPage = PrettyNumberBaseFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(prettyNumberBaseFragment, "this$0");
                prettyNumberBaseFragment.refresh();
                return;
            default:
                // Every non-zero kind lands here; the rank type is read from the fragment's own
                // lazily held value, and the other two loadRank arguments are always 1.
                GuardianFragment guardianFragment = (GuardianFragment) baseTabFragment;
                int defaultIndex = GuardianFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(guardianFragment, "this$0");
                ((RankViewModel) guardianFragment.viewModel.getValue()).loadRank(1, ((Number) guardianFragment.rankType.getValue()).intValue(), 1);
                return;
        }
    }
}
