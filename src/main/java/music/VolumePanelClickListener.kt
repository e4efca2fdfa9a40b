package music

import android.view.View
import app.ui2.setVisible
import com.star.cosmo.room.databinding.RoomActivityMusicBinding

/** The volume button: shows the volume panel, or hides it when shown. */
class VolumePanelClickListener(private val binding: RoomActivityMusicBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.flValue.setVisible(binding.flValue.visibility != View.VISIBLE)
    }
}
