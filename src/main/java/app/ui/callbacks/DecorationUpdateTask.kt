package app.ui.callbacks

import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import app.room.SeatAdapter2
import util.Logger
import app.ui2.setVisible

/**
 * Runs one of two unrelated tasks selected by [opcode].
 */
class DecorationUpdateTask(
    val first: Any?,
    val opcode: Int,
    val second: Any?,
) : Runnable {
    /**
     * opcode 0 delivers a PlayerMessage; any other value refreshes a seat's decoration.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val player = first as PlayerInternal
                val message = second as PlayerMessage
                try {
                    // takes the message's lock once before delivering it
                    synchronized(message) { }
                    // The finally block marks the message processed even when its handler throws.
                    try {
                        val handlerWrapper = message.target
                        handlerWrapper.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (exception: PlayerException) {
                    Logger.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        exception
                    )
                    // After logging, the error is rethrown unchecked, so the runnable still fails.
                    throw RuntimeException(exception)
                }
            }

            else -> {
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
    }
}
