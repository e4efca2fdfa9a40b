package app.guild.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import app.router.Router;

public final class MyGuildMessageNavigator extends mm.Lambda implements lm.Function1 {

    public final MyGuildActivity guildDetailActivity;

    public MyGuildMessageNavigator(MyGuildActivity myGuildActivity) {
        super(1);
        guildDetailActivity = myGuildActivity;
    }

    @Override // lm.Function1
    public final Object invoke(Object obj) {
        mm.Intrinsics.checkNotNullParameter((android.view.View) obj, "it");
        MyGuildActivity myGuildActivity = guildDetailActivity;
        // Does nothing when no guild item is loaded, instead of throwing.
        if (myGuildActivity.getGuildItem() != null) {
            Postcard build = Router.build("/module_mine/GuildMessageActivity");
            GuildItem guildItem = myGuildActivity.getGuildItem();
            // getGuildItem is read a second time. A null at this point would still throw.
            mm.Intrinsics.checkNotNullExpressionValue(guildItem, "guildItem");
            build.withString("extraCommon", MainKt.toJson(guildItem)).navigation(myGuildActivity);
        }
        return zl.Unit.INSTANCE;
    }
}
