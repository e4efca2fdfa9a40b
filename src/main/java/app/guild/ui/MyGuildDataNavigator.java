/*
 * Click lambda on MyGuildActivity that opens the guild data screen. It builds the postcard from
 * the clicked view and route path, then attaches the current guild item serialized with
 * MainKt.toJson under extraCommon.
 */
package app.guild.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import app.ui.RouteUtils;

public final class MyGuildDataNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MyGuildActivity guildDetailActivity;

    public MyGuildDataNavigator(MyGuildActivity myGuildActivity) {
        super(1);
        guildDetailActivity = myGuildActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        android.view.View view = (android.view.View) obj;
        Postcard build = RouteUtils.buildPostcard(view, "it", "/module_mine/GuildDataActivity");
        MyGuildActivity myGuildActivity = guildDetailActivity;
        GuildItem guildItem = myGuildActivity.getGuildItem();
        // A null guild item throws here, naming guildItem, and navigation does not happen.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
        // The receiving screen gets the guild as a JSON string, so it must parse it back from
        // extraCommon.
        build.withString("extraCommon", MainKt.toJson(guildItem)).navigation(myGuildActivity);
        return kotlin.Unit.INSTANCE;
    }
}
