/*
 * Sends a gift through the dialog's api and branches on the result code. Code 200 shows a success
 * toast and reports true to callbackIcon. Code 5000 shows an alert that can route to the noble
 * page. Any other code reports false and shows the server message.
 */
package room.dialog

import androidx.fragment.app.FragmentActivity
import com.star.cosmo.common.dialog.CommonAlertDialog
import com.star.cosmo.common.dialog.showDialog
import toast.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/**
 * A null api leaves response null, which lands in the last branch: callbackIcon gets false
 * and the toast gets a null message.
 */
suspend fun RoomSelectGiftDialog.giftRewardCoroutine(item: GiftListBean.GiftListBeanItem?, roomInfo: RoomInfoBean, seats: List<GiftSeatBean>, callbackIcon: ((Boolean) -> Unit)?) {
    val dialog = this
    // A missing gift sends id 0 and an unparsable room_number sends 0, so "12a" becomes 0; the bag
    // flag maps true to 1 and anything else to 0.
    val response = dialog.api?.giftReward(item?.gift?.gift_id ?: 0, roomInfo.room_id, roomInfo.room_number.toIntOrNull() ?: 0, if (item?.isFromBag == true) 1 else 0, dialog.selectedCount, 1, 0, seats)
    if (response?.code == 200) {
        ToastUtil.show("送礼成功")
        // The 5000 branch below never calls callbackIcon, so the caller gets no result in that
        // case.
        callbackIcon?.invoke(true)
    } else if (response?.code == 5000) {
        // Code 5000 offers a way to the noble membership page
        val alert = CommonAlertDialog().apply {
            title = response.msg
            positiveButtonText = "去开通"
            negativeButtonText = "取消"
            positive = {
                ARouter.getInstance().build("/module_business/NobleActivity").navigation(this@apply.requireActivity())
            }
            negative = {
                dismiss()
            }
        }
        // The cast throws ClassCastException if the dialog's context is not a FragmentActivity.
        alert.showDialog(dialog.getContext_2() as FragmentActivity)
    } else {
        callbackIcon?.invoke(false)
        ToastUtil.show(response?.msg)
    }
}
