package music

import cn.renbetia.melody.R
import com.star.cosmo.room.ui.music.MusicRoomActivity
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils

/**
 * Shows the player's state on a reopened music screen: the play button, the song's length
 * (milliseconds) and the volume on its bar.
 */
class PlayerStateBinder(private val activity: MusicRoomActivity) {
    fun bind(isPlaying: Boolean, isPause: Boolean, time: Long, volume: Int) {
        with(activity.viewBinding()) {
            if (isPlaying) {
                tvPlay.setBackgroundResource(R.mipmap.room_music_play_img)
            } else if (isPause) {
                tvPlay.setBackgroundResource(R.mipmap.room_music_pause_img)
            }
            tvTotalTime.text = "" + Utils.formattedTime(time / 1000)
            mSeekBar.progress = volume
        }
    }
}
