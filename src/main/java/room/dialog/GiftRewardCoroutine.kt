package room.dialog

import androidx.fragment.app.FragmentActivity
import app.dialog2.AlertDialogFragment
import toast.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/**
 * A null repository leaves response null, which lands in the last branch: callbackIcon gets false
 * and the toast gets a null message.
 */
suspend fun RoomSelectGiftDialog.giftRewardCoroutine(item: GiftListBean.GiftListBeanItem?, roomInfo: RoomInfoBean, seats: List<GiftSeatBean>, callbackIcon: ((Boolean) -> Unit)?) {
    val dialog = this
    // A missing item or gift sends gift id 0; the bag flag is 1 only when isFromBag is true.
    val response = dialog.repository?.let { repo ->
        executeRequest(SendGiftRequest(repo, RoomCommonRepository.buildGiftParams(item?.gift?.gift_id ?: 0, roomInfo.room_id, roomInfo.room_number, if (item?.isFromBag == true) 1 else 0, dialog.selectedCount, seats)))
    }
    if (response?.code == 200) {
        ToastUtil.show("送礼成功")
        callbackIcon?.invoke(true)
    } else if (response?.code == 5000) {
        // Code 5000 offers a way to the noble membership page
        val alert = AlertDialogFragment().apply {
            title = response.msg
            positiveText = "去开通"
            negativeText = "取消"
            negativeListener = {
                ARouter.getInstance().build("/module_business/NobleActivity").navigation(this@apply.requireActivity())
            }
            positiveListener = {
                dismiss()
            }
        }
        // This branch never invokes callbackIcon, so the caller hears neither success nor failure.
        alert.showDialogFragment(dialog.activity as FragmentActivity)
    } else {
        callbackIcon?.invoke(false)
        ToastUtil.show(response?.msg)
    }
}
