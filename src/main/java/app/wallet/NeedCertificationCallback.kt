/*
 * Handles the result of a real-name certification check made before a wallet purchase. On failure
 * it shows a toast and hides the loading view. On success it hides loading and then either shows a
 * confirm dialog on the top activity or opens an order confirmation for the activity's selected
 * amount. Null data leaves nothing shown.
 */
package app.wallet

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivity
import app.dialog2.ConfirmDialog
import room.dialog.WalletClickListener
import toast.ToastUtil

class NeedCertificationCallback(val activity: WalletActivity) : LiveRequestCallback<NeedCertification>(activity) {
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtil.show("服务异常")
        activity.loading.toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        activity.loading.toggleVisibility(false)
        response.data?.let {
            // Ask for real-name verification first, otherwise go straight to the order confirmation
            if (it.is_need_certification) {
                val message = it.msg
                // The cast requires the top activity to be a FragmentActivity; any other type
                // throws ClassCastException.
                val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                val confirmDialog = ConfirmDialog.Creator.newInstance(message, "去实名", "取消", RealNameAuthCallback(
                    topActivity, activity
                ))
                activity.bindingHelper = confirmDialog
                confirmDialog.show(topActivity.supportFragmentManager, "dialog")
            } else {
                val orderConfirmDialog = OrderConfirmDialog(activity).apply {
                    confirmClickListener = WalletClickListener(activity, 1)
                    // The charge gets selectedAmount divided by 100 as a float plus the raw value,
                    // e.g. 600 gives Charge(0, 6.0, 600).
                    bindCharge(activity.selectedAmount.let { ChargeList.Charge(0, it / 100f, it) })
                }
                orderConfirmDialog.show()
            }
        }
    }
}
