/*
 * Runs on a LiveSeatAdapter row. It stores the item's animation_path, or an empty url for a null
 * item, as svgaUrl, loads it into svgaWave, and then sets svgaWave invisible.
 */
package app.room

import app.ui2.setVisible
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean

class SeatAnimationTask(
    val data: DecorationBean.DecorationBeanItem?,
    val vh: LiveSeatAdapter.LiveSeatViewHolder
) : Runnable {
    override fun run() {
        val url = data?.animation_path ?: ""
        val avatarView = vh.avatarView
        avatarView.svgaUrl = url
        avatarView.svgaUrl.loadSvga(avatarView.svgaWave)
        avatarView.svgaWave.setVisible(false)
    }

}
