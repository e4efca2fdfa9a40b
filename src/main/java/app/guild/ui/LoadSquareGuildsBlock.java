/*
 * Holds a view model and a square-list query so that a (scope, continuation) launcher can run the
 * request. invoke ignores the scope and passes both, with the launcher's continuation, to
 * loadSquareGuilds.
 */
package app.guild.ui;

import com.star.cosmo.mine.bean.SquareGuildListParam;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModelRequestsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The block that ViewModelLaunch runs for a page of the guild square (GuildViewModel.loadSquareGuilds). */
public final class LoadSquareGuildsBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final GuildViewModel viewModel;
    public final SquareGuildListParam param;

    /**
     * The constructor's continuation is dropped; the call runs on the continuation that invoke
     * receives.
     */
    public LoadSquareGuildsBlock(GuildViewModel viewModel, SquareGuildListParam param, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.param = param;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return GuildViewModelRequestsKt.loadSquareGuilds(viewModel, param, continuation);
    }
}
