package room.dialog

import androidx.fragment.app.FragmentManager
import com.star.cosmo.room.ui.dialog.WebViewDialog

/**
 * A game mode's prize rates, as the coin purchase sheet (GameBoxPurchaseCoinDialog) opens them: the
 * game's rate page for mode in the room's web sheet (WebViewDialog), beside the game's record page
 * that GameSingingDialog opens.
 */
class GameRateDialog(private val mode: Int) {

    fun show(manager: FragmentManager, tag: String) {
        WebViewDialog("https://static.app.example/h5/www/tonality2401/rate.html?mode=$mode").show(manager, tag)
    }
}
