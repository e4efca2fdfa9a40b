/*
 * Passes the pull-to-refresh gesture of an interaction list on to the fragment's loadData. The
 * fragment and a kind number are fixed at construction, and onRefresh reads only the fragment.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.interaction.InteractionFragment;

/**
 * Pull-to-refresh of an interaction message list: loads the first page again.
 */
public final class InteractionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InteractionFragment fragment;
    public final int kind;

    public InteractionRefreshListener(InteractionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        fragment.loadData();
    }
}
