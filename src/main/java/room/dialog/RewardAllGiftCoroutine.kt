/*
 * Sends the selected gift to the given seat users through the gift dialog's api. It then closes
 * the loading dialog and reports the result with a toast and the optional callback.
 */
package room.dialog

import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import toast.ToastUtil

suspend fun rewardAllGift(
        selectedGift: GiftListBean.GiftListBeanItem?,
        fragment: RoomSelectGiftDialog,
        roomInfo: RoomInfoBean,
        toUsers: List<GiftSeatBean>,
        loadingFragment: LoadingFragmentDialog,
        callback: ((Boolean) -> Unit)?
) {
    // A null selection counts as not coming from the bag, so 0 is sent for that flag.
    val isFromBag = selectedGift != null && selectedGift.isFromBag
    val resp = fragment.api?.giftReward(
        selectedGift?.gift?.gift_id ?: 0, roomInfo.room_id,
        roomInfo.room_number.toIntOrNull() ?: 0, if (isFromBag) 1 else 0, fragment.selectedCount, 1, 0, toUsers
    )
    loadingFragment.dismiss()
    // A null response, as when api is null, takes the failure branch.
    if (resp?.code == 200) {
        ToastUtil.show("送礼成功")
        callback?.invoke(true)
    } else {
        callback?.invoke(false)
        ToastUtil.show(resp?.msg)
    }
}
