package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/**
 * Pull-to-refresh of the notices: back to the first page, which replaces the list.
 */
public final class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NoticeMessageActivity activity;

    public NoticeRefreshListener(NoticeMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        activity.loadData();
    }
}
