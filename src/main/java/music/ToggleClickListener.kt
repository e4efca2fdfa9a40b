package music

import android.view.View
import com.star.cosmo.room.utils.MusicPlayerManager

/** The play button: pauses the playing song or plays on. */
class ToggleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MusicPlayerManager.getInstance().onPlayClick()
    }
}
