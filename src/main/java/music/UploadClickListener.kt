package music

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.constant.RouteUrl

/** The music screen's upload button: opens the upload screen. */
class UploadClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build(RouteUrl.Room.UploadMusicRoomActivity).navigation()
    }
}
