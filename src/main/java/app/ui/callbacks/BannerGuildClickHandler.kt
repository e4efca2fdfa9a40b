/*
 * Routes clicks from two screens: a home banner click opens a web page when the banner's
 * navigation type id is 1, and taps on a guild member row's avatar, chat toggle or chat panel open
 * that member's profile, launch a private-chat permission task, or open a one-to-one chat. Each
 * callback casts owner to the screen it serves, so an instance works only as the listener whose
 * owner type it was built with; any other owner throws ClassCastException on the first click.
 */
package app.ui.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import app.viewmodel.ViewModelLaunch
import cn.renbetia.melody.R
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.mine.ui.guild.MyGuildActivity
import com.youth.banner.listener.OnBannerListener
import guilds.PrivateChatPermissionTask
import app.home.HomeFragment3
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import router.Router

/**
 * Holds several unrelated callbacks; the type of [owner] depends on which one is invoked.
 */
class BannerGuildClickHandler(val owner: Any) : OnBannerListener<Any>, OnItemChildClickListener {
    override fun OnBannerClick(bannerData: Any?, position: Int) {
        val self = owner as HomeFragment3
        val bannerBean = bannerData as BannerBean
        // Banners with any other type id are ignored, and the url is passed to the web screen as
        // it is.
        if (bannerBean.navi.type_id == 1) {
            val url = bannerBean.navi.url
            Router.getInstance()
            Router.build("/module_web/WebActivity")
                .withString("url", url).navigation()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = owner as MyGuildActivity
        when (view.id) {
            R.id.avatar -> {
                val guildMemberInfo = self.list[position]
                Router.build("/module_main/PersonalHomePageActivity").withInt(
                    "extraCommon",
                    guildMemberInfo.userId
                ).navigation(self)
            }

            R.id.chat -> {
                val guildMemberInfo = self.list[position]
                val loading = self.ensureLoading()
                toggleVisibility(loading, true)
                // updateChat runs and the row is redrawn before the task is built, so the task
                // reads permitPrivateChat as it stands after that call; the loading view shown
                // above is not hidden anywhere in this method.
                guildMemberInfo.updateChat()
                self.adapter.notifyItemChanged(position)
                val viewModel = self.getViewModel()
                ViewModelLaunch.launch(
                    viewModel,
                    PrivateChatPermissionTask(
                        self.getGuildItem().guildId,
                        guildMemberInfo.userId,
                        guildMemberInfo.permitPrivateChat,
                        viewModel,
                        null
                    )
                )
            }

            R.id.chatPanel -> {
                val guildMemberInfo = self.list[position]
                Router.getInstance()
                Router.build("/tuichat/TUIC2CChatActivity").withInt(
                    "chatType",
                    1
                ).withString(
                    "chatId",
                    guildMemberInfo.userId.toString()
                ).navigation()
            }
        }
    }
}
