/*
 * Serves three unrelated callers: a thumbnail tap opens a full-screen viewer over every image in
 * the adapter, a pull-to-refresh on the guild data list reloads from page 1, and tab setup labels
 * each tab from a string array. Each callback casts owner to a different type, so an instance
 * works only as the listener that matches its owner.
 */
package app.ui.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import app.guild.ui.GuildDataFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import media.viewerTypeOf
import preview.ImagePreviewHelper
import app.imageviewer.ImageViewerEntity
import app.imageviewer.ViewerDataSource
import app.imageviewer.ViewerEventHandler
import ui.tasks.ViewerPageData
import viewerui.ViewerConfig

/**
 * Holds several unrelated callbacks; the type of [owner] depends on which one is invoked.
 */
class RankTabHandler(val owner: Any) :
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = owner as ImagePreviewHelper
        val adapter2 = adapter as ImagePreviewHelper.ImageAdapter
        val item = adapter2.getItem(position) as String
        val data = adapter2.data
        val destination = ArrayList<ImageViewerEntity>(data.size)
        var matching: ImageViewerEntity? = null
        // Each image url becomes a viewer entity keyed by its hashCode, typed by viewerTypeOf; the
        // last entry equal to the tapped url is passed as the current item, so with duplicate urls
        // the viewer is given the last copy.
        for (entry in data) {
            val value = entry as String
            val entity = ImageViewerEntity(value.hashCode(), value, viewerTypeOf(value))
            destination.add(entity)
            if (value == item) {
                matching = entity
            }
        }
        val current = matching!!
        val activity = self.activity as FragmentActivity
        val transformer = self.simpleTransformer
        val pageData = ViewerPageData(current, destination)
        val dataSource = ViewerDataSource()
        val config = ViewerConfig(activity, dataSource, pageData, transformer)
        config.eventHandler = ViewerEventHandler()
        SimpleViewerCustomizer().customize(activity, config)
        config.show()
    }

    override fun onRefresh() {
        val self = owner as GuildDataFragment
        // Paging is reset before the fetch so that it starts from page 1.
        self.page = 1
        self.adapter.loadMoreModule.reset()
        self.fetchGuildMembers()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val self = owner as Array<String>
        val title = self[position]
        // position must lie within the title array, or ArrayIndexOutOfBoundsException is thrown.
        tab.setText(title)
    }
}
