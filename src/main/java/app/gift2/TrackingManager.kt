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
 * from the gift and bag endpoints, then runs the caller's step on the main thread.
 */
class TrackingManager {

    val giftLists: MutableList<List<GiftListBean.GiftListBeanItem>> =
        mutableListOf(listOf(), listOf(), listOf(), listOf())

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
            giftLists[0] = gift.filter { it.nobel_level == 0 && it.bag_num == 0 && it.genre != 7 }
                .map { GiftListBean.GiftListBeanItem(it, null) } + boxes
            giftLists[1] = gift.filter { it.genre == 7 }.map { GiftListBean.GiftListBeanItem(it, null) }
            giftLists[2] = gift.filter { it.nobel_level > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
        }
        val bag = repository.bag()
        if (bag?.code == 200) {
            giftLists[3] = bag.data?.gift.orEmpty().filter { it.bag_num > 0 }
                .map { GiftListBean.GiftListBeanItem(it, null, isFromBag = true) }
        }
    }

    companion object {
        private val shared by lazy { TrackingManager() }

        @JvmStatic
        fun getInstance() = shared

        @JvmStatic
        fun get() = shared

        fun instance() = shared
    }
}
