/*
 * Serves two screens: a home tab banner opens a web page when its navigation type id is 1, and
 * pull-to-refresh reloads the guild list; each callback casts owner to its own screen type.
 */
package app.ui.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.star.cosmo.home.bean.BannerBean
import com.youth.banner.listener.OnBannerListener
import app.guild.ui.GuildListFragment
import home.HomeTabFragment
import router.Router

/**
 * Holds several unrelated callbacks; the type of [owner] depends on which one is invoked.
 */
class BannerRefreshHandler(val owner: Any) :
    OnBannerListener<Any>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun OnBannerClick(bannerData: Any?, position: Int) {
        val self = owner as HomeTabFragment
        val bannerBean = bannerData as BannerBean
        if (bannerBean.navi.type_id == 1) {
            val url = bannerBean.navi.url
            Router.getInstance()
            Router.build("/module_web/WebActivity")
                .withString("url", url).navigation()
        }
    }

    override fun onRefresh() {
        val self = owner as GuildListFragment
        // Page and load-more state are reset before loading, so the reload starts from page 1 and
        // paging can resume after it.
        self.page = 1
        self.adapter.loadMoreModule.reset()
        self.loadGuildList()
    }
}
