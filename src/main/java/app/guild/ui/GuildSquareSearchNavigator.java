/*
 * Opens the guild search screen from the guild square. Data is handed over through
 * GuildSearchActivity's static fields rather than route extras: the square's guild list goes into
 * cachedGuilds and its role into selectedIndex, and only then does ARouter navigate.
 */
package app.guild.ui;

import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;

public final class GuildSquareSearchNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GuildSqaureActivity guildSqaureActivity;

    public GuildSquareSearchNavigator(GuildSqaureActivity guildSqaureActivity) {
        super(1);
        this.guildSqaureActivity = guildSqaureActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((android.view.View) obj, "it");
        int previousIndex = GuildSearchActivity.selectedIndex;
        GuildSqaureActivity guildSqaureActivity = this.guildSqaureActivity;
        // The static field now refers to the same list object as guildList, not a copy, so a
        // change made on either screen is visible to the other.
        GuildSearchActivity.cachedGuilds = guildSqaureActivity.guildList;
        // Must be set before navigation so the search screen finds the role already in place when
        // it starts.
        GuildSearchActivity.selectedIndex = guildSqaureActivity.getRole();
        MyGuildItem myGuildItem = (MyGuildItem) guildSqaureActivity.myGuildItem$delegate.getValue();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
        // ARouter resolves the path and starts the screen with guildSqaureActivity as the starting
        // context.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/GuildSearchActivity").navigation(guildSqaureActivity);
        return kotlin.Unit.INSTANCE;
    }
}
