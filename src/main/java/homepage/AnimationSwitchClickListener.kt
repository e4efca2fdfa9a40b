package homepage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.main.user.PersonalHomePageActivity

/** The live picture of a home page: enters the room where the page's user is live, as the home lists do. */
class AnimationSwitchClickListener(private val activity: PersonalHomePageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val room = activity.userCenterData.room?.firstOrNull { it.inRoomStatus == 1 } ?: return
        EnterRoomHelper.getInstance().startEnterRoom(activity, room.roomId) {
            if (it.isNotEmpty()) {
                ARouter.getInstance().build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", room.roomId).navigation()
            }
        }
    }
}
