/*
 * Loads the next page of the guild square list when the adapter asks for more. It raises the
 * activity's page counter, builds a SquareGuildListParam from that page and 500, and launches
 * LoadSquareGuildsBlock on the activity's GuildViewModel.
 */
package app.guild.ui;

import com.star.cosmo.mine.bean.SquareGuildListParam;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

public final class GuildSquareLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final GuildSqaureActivity activity;

    public GuildSquareLoadMoreListener(GuildSqaureActivity guildSqaureActivity) {
        activity = guildSqaureActivity;
    }

    @Override
    public final void onLoadMore() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The counter is raised before the request is built, so a load-more from page 1 asks for
        // page 2.
        activity.page++;
        GuildViewModel guildViewModel = (GuildViewModel) activity.viewModel$delegate.getValue();
        SquareGuildListParam param = new SquareGuildListParam(activity.page, 500);
        LoadSquareGuildsBlock block = new LoadSquareGuildsBlock(guildViewModel, param, null);
        // The block holds the view model and the parameters, and ViewModelLaunch.launch hands it
        // to that view model to run.
        app.viewmodel.ViewModelLaunch.launch(guildViewModel, block);
    }
}
