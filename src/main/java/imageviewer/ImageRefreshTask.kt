package imageviewer

import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.CommentActivity
import com.star.cosmo.square.ui.likePanelAction
import org.greenrobot.eventbus.EventBus

/**
 * Posted a second after a like tap on the comment screen (kind 1): sends the post's new like
 * state and tells the feeds about it.
 */
class ImageRefreshTask(
    private val activity: CommentActivity,
    private val kind: Int,
    private val moments: MomentsDetails
) : Runnable {
    override fun run() {
        if (kind == 1) {
            activity.recommendViewModel.likePanelAction(moments)
            EventBus.getDefault().post(SquareEvent(1, moments.momentsId, moments))
        }
    }
}
