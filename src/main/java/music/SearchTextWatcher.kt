package music

import android.text.Editable
import android.text.TextWatcher
import com.star.cosmo.room.ui.music.MusicRoomActivity

/** The search field: each change searches the songs for the text. */
class SearchTextWatcher(private val activity: MusicRoomActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.search(s?.toString().orEmpty())
    }
}
