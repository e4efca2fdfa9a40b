/*
 * Routes list clicks and pull-to-refresh to a target fixed at construction: item clicks either
 * pass the tapped CpConfBean item to a relation dialog and close it, or show a loading dialog
 * while the gift manager sends for that position; avatar taps open the tapped user's home page;
 * refresh resets paging and reloads through the target's view model.
 */
package app.home

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gift2.GiftManagerHolder
import cn.renbetia.melody.R
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.ui.music.MusicRoomActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import loading.LoadingCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import relationship.AttentionFragment
import room.dialog.RelationSelectDialog
import router.Router

/**
 * Each callback casts target to a different type (onItemClick by which, onItemChildClick to
 * AttentionFragment, onRefresh to SeatListener). A target of another type throws
 * ClassCastException.
 */
class AdapterClickListener(target: Any, which: Int) :
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * 决定 [onItemClick] 走哪个分支：2 为 [RelationSelectDialog]，其余为 [MusicRoomActivity]
     */
    val which: Int

    /**
     * 监听对象
     */
    val target: Any

    init {
        this.target = target
        this.which = which
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Only which == 2 takes the dialog branch; any other value treats the target as
        // MusicRoomActivity.
        when (which) {
            2 -> {
                val listenAb = target as RelationSelectDialog
                // With onItemSelected unset the item is dropped but the dialog still closes; a
                // non-CpConfBeanItem item makes the cast throw.
                listenAb.onItemSelected?.invoke(
                    adapter.getItem(position) as CpConfBean.CpConfBeanItem
                )
                listenAb.dismiss()

            }

            else -> {
                val targetActivity = target as MusicRoomActivity
                val waitDialog1 =
                    loadingDialog(targetActivity, "加载中...")
                waitDialog1.show()
                // send gets the raw position, not the item.
                GiftManagerHolder.instance.get()
                    .send(position, LoadingCallback(waitDialog1))
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val fragment = target as AttentionFragment
        if (view.id == R.id.avatar) {
            // position indexes fragment.items directly, so it must follow the adapter's order; out
            // of range it throws.
            val data: AttentionData = fragment.items[position]
            Router.build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", data.userId)
                .navigation(fragment.requireActivity())
        }
    }

    /**
     * [SwipeRefreshLayout]刷新
     */
    override fun onRefresh() {
        val seatListener = target as SeatListener
        // page is reset to 1 before requestGiftWalldata runs, so the request sees the reset value.
        seatListener.viewModel.page = 1
        seatListener.viewModel.requestGiftWalldata()
        seatListener.roomIds.clear()
        seatListener.adapter.loadMoreModule.k(false)
        seatListener.viewModel.loadUserIcons()
        seatListener.viewModel.fetchBoxInfo()
    }

}
