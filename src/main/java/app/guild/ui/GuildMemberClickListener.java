package app.guild.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModelRequestsKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import java.util.List;

import app.viewmodel.ViewModelLaunch;

/**
 * The member rows of my guild and of its member search (the guild branches of the shared dispatchers
 * app.ui.callbacks.BannerGuildClickHandler and app.data.ListItemClickHandler, which also hold the home tab's banner
 * and the room's dialogs): the avatar opens the member's home page, chat switches the member's private chat (the row
 * shows it at once, then the request goes), chatPanel opens a chat with the member.
 */
public final class GuildMemberClickListener implements OnItemChildClickListener {
    public final MyGuildActivity myGuild;
    public final GuildMemberSearchActivity search;

    public GuildMemberClickListener(MyGuildActivity activity) {
        this.myGuild = activity;
        this.search = null;
    }

    public GuildMemberClickListener(GuildMemberSearchActivity activity) {
        this.myGuild = null;
        this.search = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FragmentActivity host = myGuild != null ? myGuild : search;
        List<GuildMemberInfo> members = myGuild != null ? myGuild.members : search.members;
        GuildMemberInfo member = members.get(position);
        int id = view.getId();
        if (id == cn.renbetia.melody.R.id.avatar) {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", member.getUserId()).navigation(host);
        } else if (id == cn.renbetia.melody.R.id.chat) {
            LoadingWeakReference loading = myGuild != null ? myGuild.getLoadingView() : search.getLoading();
            LoadingViewKt.toggleVisibility(loading, true);
            member.updateChat();
            RecyclerView.Adapter rows = myGuild != null ? myGuild.adapter : search.adapter;
            rows.notifyItemChanged(position);
            GuildViewModel viewModel = myGuild != null ? myGuild.getViewModel() : search.getViewModel();
            int guildId = myGuild != null ? myGuild.getGuildItem().getGuildId() : ((GuildItem) search.guildItem.getValue()).getGuildId();
            int userId = member.getUserId();
            int status = member.getPermitPrivateChat();
            ViewModelLaunch.launch(viewModel, (scope, continuation) ->
                    GuildViewModelRequestsKt.permitGuildUserChat(viewModel, guildId, userId, status, continuation));
        } else if (id == cn.renbetia.melody.R.id.chatPanel) {
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", String.valueOf(member.getUserId())).navigation();
        }
    }
}
