/*
 * Passes every progress value of the volume bar to setBGMVolume, whether or not it came from the
 * user. Setting the progress in code therefore changes the volume as well.
 */
package music

import android.widget.SeekBar
import com.star.cosmo.room.ui.music.MusicRoomActivity
import com.star.cosmo.room.utils.MusicPlayerManager

/** The volume bar: sets the music's volume. */
class VolumeSeekListener(private val activity: MusicRoomActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        MusicPlayerManager.getInstance().setBGMVolume(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
