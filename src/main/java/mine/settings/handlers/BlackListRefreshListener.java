/*
 * Load-more handler for the blacklist: it moves the activity's page counter on by one and reloads.
 * Pull-to-refresh resets page to 1, so the first load-more asks for page 2.
 */
package mine.settings.handlers;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

public final class BlackListRefreshListener implements OnLoadMoreListener {
    public final BlackListActivity activity;

    public BlackListRefreshListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        BlackListActivity blackListActivity = this.activity;
        blackListActivity.page++;
        blackListActivity.loadBlackList();
    }
}
