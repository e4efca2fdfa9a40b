/*
 * One-argument function object: it casts the argument to a View and passes it, along with the
 * stored GuildDataActivity, to selectNav, returning Unit.
 */
package app.guild.ui;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;

public final class GuildDataTabFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public final GuildDataActivity activity;

    public GuildDataTabFunction(GuildDataActivity guildDataActivity) {
        // Reference metadata only (arity 1, name, signature); it doesn't change what invoke does.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "invoke", "initPage$invoke(Lcom/star/cosmo/mine/ui/guild/GuildDataActivity;Landroid/view/View;)V", 0);
        this.activity = guildDataActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        android.view.View view = (android.view.View) obj;
        // Stops with an exception on a null view before any nav change.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        GuildDataActivity.selectNav(this.activity, view);
        return kotlin.Unit.INSTANCE;
    }
}
