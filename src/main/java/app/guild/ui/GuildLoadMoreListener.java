/*
 * Load-more hook for GuildListFragment that advances the fragment's page counter and then reloads.
 */
package app.guild.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class GuildLoadMoreListener implements OnLoadMoreListener {
    public final GuildListFragment fragment;

    public GuildLoadMoreListener(GuildListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        GuildListFragment fragment = this.fragment;
        // The increment comes first, so loadGuildList fetches the next page, for example page 2
        // after page 1.
        fragment.page++;
        fragment.loadGuildList();
    }
}
