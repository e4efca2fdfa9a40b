package app.gift2

import com.star.cosmo.base.BaseApplication
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.ui.dialog.CommonDialogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The gift lists the room's send-gift dialog shows, in the slots GiftInitCoroutine fills: 0 plain
 * gifts then boxes, 1 relation gifts (genre 7), 2 noble gifts, 3 the bag. refresh reads them again
 * from the gift and bag endpoints into the same list objects (a gift page holding one lists the new
 * gifts), then runs the caller's step on the main thread.
 */
class TrackingManager {

    val giftLists: MutableList<List<GiftListBean.GiftListBeanItem>> =
        mutableListOf(ArrayList(), ArrayList(), ArrayList(), ArrayList())

    val all: List<List<GiftListBean.GiftListBeanItem>> get() = giftLists

    fun refresh(then: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            load()
            then()
        }
    }

    fun track(then: () -> Unit) = refresh(then)

    private suspend fun load() {
        val repository = CommonDialogRepository(BaseApplication.context)
        val index = repository.giftIndex()
        if (index?.code == 200) {
            val gift = index.data?.gift.orEmpty()
            val boxes = index.data?.box.orEmpty().map { GiftListBean.GiftListBeanItem(null, it) }
            fill(0, gift.filter { it.nobel_level == 0 && it.bag_num == 0 && it.genre != 7 }
                .map { GiftListBean.GiftListBeanItem(it, null) } + boxes)
            fill(1, gift.filter { it.genre == 7 }.map { GiftListBean.GiftListBeanItem(it, null) })
            fill(2, gift.filter { it.nobel_level > 0 }.map { GiftListBean.GiftListBeanItem(it, null) })
        }
        val bag = repository.bag()
        if (bag?.code == 200) {
            fill(3, bag.data?.gift.orEmpty().filter { it.bag_num > 0 }
                .map { GiftListBean.GiftListBeanItem(it, null, isFromBag = true) })
        }
    }

    private fun fill(slot: Int, items: List<GiftListBean.GiftListBeanItem>) =
        (giftLists[slot] as MutableList<GiftListBean.GiftListBeanItem>).run { clear(); addAll(items) }

    companion object {
        private val shared by lazy { TrackingManager() }

        @JvmStatic
        fun getInstance() = shared

        @JvmStatic
        fun get() = shared

        fun instance() = shared
    }
}
