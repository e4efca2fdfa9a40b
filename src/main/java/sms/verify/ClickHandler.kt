package sms.verify

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gift2.MicPermissionCallback
import app.gift2.RoomPickerHelper
import com.valtedor.account.ui.verify.SmsVerifyActivity
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.wallet.ui.WalletActivity
import notice.ui.RefreshListener
import oe.PermissionRequester
import room.dialog.LoudSpeakerDialog

/**
 * type selects the branch, and target must be of the class that branch casts to, or onClick throws
 * ClassCastException.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as SmsVerifyActivity).onBackPressed()

            }
            1 -> {
                (this.target as LoudSpeakerDialog).dismiss()

            }
            2 -> {
                val view = this.target as BottomBarView
                val callback = BottomBarView.MicPermissionAction(view)
                // 说话权限判断
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
                // 申请麦克风的权限
                val permissionRequester: PermissionRequester = com.permissionx.guolindev.PermissionMediator(activity)
                    //设置被申请的权限
                    .permissions(listOf(*arrayOf(Manifest.permission.RECORD_AUDIO)))
                //开启申请前的解释回调
                permissionRequester.rationaleCallback = RoomPickerHelper()
                //开启被拒绝后的回调
                permissionRequester.deniedCallback = RefreshListener()
                //设置申请结果回调
                permissionRequester.request(MicPermissionCallback(callback))

            }
            else -> (this.target as WalletActivity).onBackPressed()

        }
    }

}
