/*
 * When the adapter asks for more rows, advances the activity's page and has it load guild info
 * again.
 */
package app.guild.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

public final class MyGuildLoadMoreListener implements OnLoadMoreListener {
    public final MyGuildActivity activity;

    public MyGuildLoadMoreListener(MyGuildActivity myGuildActivity) {
        this.activity = myGuildActivity;
    }

    @Override
    public final void onLoadMore() {
        MyGuildActivity myGuildActivity = this.activity;
        // Increments page first, so loadGuildInfo reads the next page number.
        myGuildActivity.page++;
        myGuildActivity.loadGuildInfo();
    }
}
