/*
 * Opens guild member search from MyGuildActivity. The member list is passed through the static
 * GuildMemberSearchActivity.cachedMembers field rather than an extra. The list type goes in as the
 * int extra extraContent and the guild item as JSON in extraCommon.
 */
package app.guild.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import java.util.List;

import router.Router;

public final class MyGuildMemberSearchNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MyGuildActivity guildDetailActivity;

    public MyGuildMemberSearchNavigator(MyGuildActivity myGuildActivity) {
        super(1);
        guildDetailActivity = myGuildActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((android.view.View) obj, "it");
        List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
        MyGuildActivity myGuildActivity = guildDetailActivity;
        // The static field shares the same list object, not a copy, and keeps it referenced after
        // this screen closes until it is reassigned.
        GuildMemberSearchActivity.cachedMembers = myGuildActivity.members;
        Postcard withInt = Router.build("/module_mine/GuildMemberSearchActivity").withInt("extraContent", myGuildActivity.getListType());
        GuildItem guildItem = myGuildActivity.getGuildItem();
        // There is no null guard before this check, so a null guild item throws after
        // cachedMembers has already been replaced.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
        withInt.withString("extraCommon", MainKt.toJson(guildItem)).navigation(myGuildActivity);
        return kotlin.Unit.INSTANCE;
    }
}
