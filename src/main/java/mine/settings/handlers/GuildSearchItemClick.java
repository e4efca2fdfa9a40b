/*
 * Item-child click handler for guild search results. It chooses a route from the static
 * GuildSearchActivity.selectedIndex. It then serialises the clicked GuildItem to JSON and passes
 * it as the extraCommon string extra when navigating from the activity.
 */
package mine.settings.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GuildSearchItemClick implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final GuildSearchActivity activity;

    public GuildSearchItemClick(GuildSearchActivity guildSearchActivity) {
        this.activity = guildSearchActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        int index = GuildSearchActivity.selectedIndex;
        GuildSearchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int role = GuildSearchActivity.selectedIndex;
        ArrayList<GuildItem> arrayList = activity.guilds;
        com.alibaba.android.arouter.launcher.ARouter router;
        String path;
        // selectedIndex 1 opens MyGuildActivity, 9 opens MemberRoleMyGuildActivity, and any other
        // value opens JoinGuildActivity; for example, selectedIndex 0 leads to the join screen.
        if (role == 1) {
            router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
            path = "/module_mine/MyGuildActivity";
        } else {
            boolean memberRole = role == 9 || role == 1;
            router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
            path = memberRole ? "/module_mine/MemberRoleMyGuildActivity" : "/module_mine/JoinGuildActivity";
        }
        router.getClass();
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
        // position indexes the activity's guilds list as currently filtered, so it must be in
        // range of that list or get throws IndexOutOfBoundsException.
        Object item = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        // The whole item travels as JSON, so the target screen must read extraCommon in the same
        // shape.
        postcard.withString("extraCommon", MainKt.toJson(item)).navigation(activity);
    }
}
