package app.ui.callbacks;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;

/**
 * A guild row of the square (its itemPanel): opens the guild as the search's rows do (GuildSearchItemClick), by the
 * square's role: 1 on MyGuildActivity, 9 on MemberRoleMyGuildActivity, any other on JoinGuildActivity, with the guild
 * as JSON under "extraCommon".
 */
public final class GuildItemChildClickListener implements OnItemChildClickListener {
    public final GuildSqaureActivity activity;

    public GuildItemChildClickListener(GuildSqaureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int role = activity.getRole();
        String path = role == 1 ? "/module_mine/MyGuildActivity"
                : role == 9 ? "/module_mine/MemberRoleMyGuildActivity" : "/module_mine/JoinGuildActivity";
        ARouter.getInstance().build(path).withString("extraCommon", MainKt.toJson(activity.guildList.get(position))).navigation(activity);
    }
}
