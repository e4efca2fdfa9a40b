/*
 * Handles clicks for several dialogs and list items, with the action chosen by the type code and
 * the target cast to match it. Any type other than 0, 1 or 2 treats the target as a RoomMicDialog.
 */
package app.dialog2

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gift2.MicPermissionCallback
import app.gift2.RoomPickerHelper
import refresh.RefreshListener
import com.star.cosmo.room.bean.GuardianBean
import room.dialog.GamePurchaseSuccessDialog2
import room.dialog.RoomMicDialog
import router.Router
import toast.ToastUtil

class DialogClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as FirstChargeSuccessDialog).dismiss()
            1 -> (target as GuardianBean.GuardianBeanItem).let { bean ->
                if (bean.receiver_user_info.user_id == 0) ToastUtil.show("神秘人")
                else Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", bean.receiver_user_info.user_id).navigation()
            }
            2 -> (target as GamePurchaseSuccessDialog2).dismiss()
            else -> (target as RoomMicDialog).let { dialog ->
                val micText = dialog.binding.tvMic.text
                // The label text is compared exactly. On a match, a record-audio permission
                // request starts. Any other text reports open_mic through onResult and closes the
                // dialog.
                if (micText == "开麦") {
                    val callback = room.dialog.MicResultCallback()
                    // The top activity must be a FragmentActivity, or the cast throws.
                    val request = com.permissionx.guolindev.PermissionMediator(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity)
                        .permissions(listOf(*arrayOf(Manifest.permission.RECORD_AUDIO)))
                    // Both callbacks are assigned on the request before request() starts it.
                    request.explainReasonCallback = RoomPickerHelper()
                    request.forwardToSettingsCallback = RefreshListener()
                    request.request(MicPermissionCallback(callback))
                } else {
                    dialog.onResult?.invoke("open_mic")
                    dialog.dismiss()
                }
            }
        }
    }
}
