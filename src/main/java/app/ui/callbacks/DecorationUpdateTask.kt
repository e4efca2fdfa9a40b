package app.ui.callbacks

import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import app.room.SeatAdapter2
import app.ui2.setVisible

/**
 * Shows a seat's decoration: [first] the decoration item, [second] the seat's holder.
 */
class DecorationUpdateTask(
    val first: Any?,
    val opcode: Int,
    val second: Any?,
) : Runnable {
    /**
     * Refreshes a seat's decoration.
     */
    override fun run() {
        val decorationBeanItem = first as DecorationBean.DecorationBeanItem?
        val self = second as SeatAdapter2.SeatViewHolder
        // A null item gives an empty path, which is still stored and loaded.
        val animationPath = if (decorationBeanItem != null) decorationBeanItem.animation_path else ""
        val avatarView = self.avatarView
        avatarView.svgaUrl = animationPath
        loadSvga(animationPath, avatarView.svgaWave)
        // The wave view is hidden right after its animation is set.
        setVisible(avatarView.svgaWave, false)
    }
}
