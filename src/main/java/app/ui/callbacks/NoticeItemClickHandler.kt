package app.ui.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import listeners.PickerItemListener
import util.Listeners

/**
 * Holds several unrelated callbacks; the type of [owner] depends on which one is invoked.
 */
class NoticeItemClickHandler(val owner: Any) : Listeners.Event, PickerItemListener {
    /**
     * Navigates only when both noticeItem and its navi are non-null; otherwise the click does
     * nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter, view: View, position: Int) {
        val self = owner as NoticeMessageActivity
        val item = adapter.data[position] as NoticeBean
        val noticeItem = item.noticeItem
        if (noticeItem != null) {
            val navi = noticeItem.navi
            if (navi != null) {
                byNavi(navi, self)
            }
        }
    }

    /**
     * The listener hears about loading twice: first through the no-argument callback, then with
     * the current isLoading value.
     */
    override fun invoke(listener: Any) {
        val self = owner as PlaybackState
        val viewModel = listener as Player.Listener
        viewModel.onLoadingChanged()
        val adapter = self.isLoading
        viewModel.onIsLoadingChanged(adapter)
    }
}
