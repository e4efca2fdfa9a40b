/*
 * Kotlin click lambda. invoke casts its argument to a View, hands it with the route path to
 * RouteUtils.buildPostcard, and navigates the resulting postcard using the stored
 * GuildSqaureActivity as context before returning Unit.
 */
package app.guild.ui;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;

import app.ui.RouteUtils;

public final class GuildSquareApplyNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GuildSqaureActivity guildSqaureActivity;

    public GuildSquareApplyNavigator(GuildSqaureActivity guildSqaureActivity) {
        super(1);
        this.guildSqaureActivity = guildSqaureActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RouteUtils.buildPostcard((android.view.View) obj, "it", "/module_mine/ApplyCreateGuildActivity").navigation(guildSqaureActivity);
        return kotlin.Unit.INSTANCE;
    }
}
