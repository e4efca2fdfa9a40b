/*
 * Click lambda on MyGuildActivity that opens the guild message screen, passing the guild item as
 * JSON under extraCommon. When the guild item is null, the click does nothing.
 */
package app.guild.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import router.Router;

public final class MyGuildMessageNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MyGuildActivity guildDetailActivity;

    public MyGuildMessageNavigator(MyGuildActivity myGuildActivity) {
        super(1);
        guildDetailActivity = myGuildActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((android.view.View) obj, "it");
        MyGuildActivity myGuildActivity = guildDetailActivity;
        // getGuildItem is called again inside this block, so the check below fails only if the
        // value turns null between the two calls.
        if (myGuildActivity.getGuildItem() != null) {
            Postcard build = Router.build("/module_mine/GuildMessageActivity");
            GuildItem guildItem = myGuildActivity.getGuildItem();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
            // Serializes the guild with MainKt.toJson; the message screen must read extraCommon to
            // get it back.
            build.withString("extraCommon", MainKt.toJson(guildItem)).navigation(myGuildActivity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
