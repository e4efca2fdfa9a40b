/*
 * Passes a tapped banner item, cast to RoomBanner.Banner, to the game view's listener if one is
 * set.
 */
package app.gamebanner

import com.star.cosmo.room.bean.RoomBanner
import com.star.cosmo.room.view.game.GameView
import com.youth.banner.listener.OnBannerListener

class BannerClickListener(val gameView: GameView) : OnBannerListener {

    override fun OnBannerClick(data: Any?, position: Int) {
        gameView.mGameViewListener?.onBannerClick(data as RoomBanner.Banner)
    }

}
