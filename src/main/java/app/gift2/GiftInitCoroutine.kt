/*
 * Loads three gift catalogs concurrently in the caller's scope, fills slots of manager.giftLists
 * from them, then passes slots 0 and 1 to manager.updateGiftList. All three async calls start
 * before any await, so the requests overlap. Responses 2 and 3 are applied only when response 1
 * has code 200; otherwise a toast shows its msg.
 */
package app.gift2

import app.gift.JsonUtils
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import room.dialog.BoxCategoryRequest
import room.dialog.DefaultGiftRequest
import room.dialog.RelationGiftIndexRequest
import toast.ToastUtil

/**
 * 礼物初始化协程
 */
class GiftInitCoroutine(private val manager: GiftManager) {

    /**
     * 用于并发请求网络的函数
     */
    suspend fun CoroutineScope.execute() {
        val request1 = async {
            // A missing repository makes the await yield null, which fails the code-200 check
            // below and leads to the toast.
            val repository = manager.repository ?: return@async null
            val body = JsonUtils.createJsonObject("box_category",0)
            executeRequest(BoxCategoryRequest(repository, body))
        }

        val request2 = async {
            val repository = manager.repository ?: return@async null
            executeRequest(DefaultGiftRequest(repository))
        }

        val request3 = async {
            val repository = manager.repository ?: return@async null
            val body = JSONObject().apply {
                put("box_category",0)
                put("genre",7)
            }
            executeRequest(RelationGiftIndexRequest(repository, body))
        }

        val response1 = request1.await()
        val response2 = request2.await()
        val response3 = request3.await()
        if (response1?.code == 200){
            val data = response1.data
            val gift = data?.gift
            if (gift != null) {
                // A gift with nobel_level 2 goes to slot 2, and one with nobel_level 0, bag_num 0
                // and genre 5 goes to slot 0. A gift with nobel_level 0 and bag_num above 0 lands
                // in neither list.
                var newGift = gift.filter { it.nobel_level > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                var giftList1 = gift.filter { it.nobel_level == 0 && it.bag_num == 0 && it.genre != 7 }.map { GiftListBean.GiftListBeanItem(it, null) }
                var boxList = data?.box?.let { box ->
                    box.map { GiftListBean.GiftListBeanItem(null, it) }
                } ?: listOf()
                // Boxes follow the plain gifts in slot 0.
                var giftList = giftList1+ boxList
                manager.giftLists[0] = giftList
                manager.giftLists[2] = arrayListOf<GiftListBean.GiftListBeanItem>() + newGift
            }
            // Slot 3 keeps only gifts with bag_num above 0.
            if (response2?.code == 200) {
                val giftList = response2.data?.gift?.let { gift ->
                    gift.filter { it.bag_num > 0 }.map { GiftListBean.GiftListBeanItem(it, null) }
                }
                giftList?.let { manager.giftLists[3] = it }
            }
            if (response3?.code == 200) {
                val giftList = response3.data?.gift?.map { GiftListBean.GiftListBeanItem(it, null) }
                giftList?.let { manager.giftLists[1] = it }
            }
            // Slots 2 and 3 are filled above but are not passed to updateGiftList here.
            manager.updateGiftList(manager.giftLists[0])
            manager.updateGiftList(manager.giftLists[1])
        } else {
            ToastUtil.show(response1?.msg)
        }
    }
}
