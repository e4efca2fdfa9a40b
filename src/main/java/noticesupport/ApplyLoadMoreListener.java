package noticesupport;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/**
 * Loads the next page of notices when the list reaches its end.
 */
public final class ApplyLoadMoreListener implements OnLoadMoreListener {
    public final NoticeMessageActivity activity;

    public ApplyLoadMoreListener(NoticeMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.page++;
        activity.loadData();
    }
}
