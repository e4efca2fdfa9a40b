package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;

/**
 * My guild's pull to refresh: the member list again from its first page. kind is the number the screen had in the
 * shared refresh listener it stood in (2: my guild).
 */
public final class GuildRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyGuildActivity activity;
    public final int kind;

    public GuildRefreshListener(MyGuildActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        activity.loadGuildInfo();
    }
}
