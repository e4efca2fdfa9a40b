/*
 * Runs the load of one guild's members as a coroutine block. It keeps the guild id and the view
 * model it was built with. Each invoke passes them, with the continuation given to invoke, to
 * GuildViewModelRequestsKt.loadGuildMembers and returns whatever that call returns. The scope
 * argument is not read.
 */
package ui;

import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModelRequestsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The block that ViewModelLaunch runs for my guild's members (GuildViewModel.loadGuildMembers). */
public final class LoadGuildMembersCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final int guildId;
    public final GuildViewModel viewModel;

    public LoadGuildMembersCoroutine(int guildId, GuildViewModel viewModel, Continuation<?> continuation) {
        this.guildId = guildId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The order of arguments here is view model first, then guild id, which is the reverse of
        // the constructor's order.
        return GuildViewModelRequestsKt.loadGuildMembers(viewModel, guildId, continuation);
    }
}
