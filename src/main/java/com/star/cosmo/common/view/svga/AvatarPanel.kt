package com.star.cosmo.common.view.svga

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.ktx.loadSvga

/**
 * A round avatar under the avatar frame its user wears (their goods of type 1, an SVGA animation).
 */
class AvatarPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val avatar: ImageView = ImageView(context)
    private val frame = SVGAImageView(context)

    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun loadAvatar(url: String?) = avatar.loadAvatar(url)

    /**
     * Shows the frame the user wears, loading their goods first when needed; with reload the
     * cached goods are fetched again. callback gets the frame's URL, "" when there is none.
     */
    @JvmOverloads
    fun loadFrame(userId: Int, reload: Boolean, callback: ((String) -> Unit)? = null) {
        val manager = GoodsManager.getInstance()
        if (reload) manager.getGoodsEntity(userId.toString())?.loaded = false
        manager.loadGoodsEntity(userId.toString()) { entity ->
            post {
                val url = entity.findUseAvatarGoodsItem()?.goodsIcon.orEmpty()
                if (url.isEmpty()) reset() else loadSvga(url, frame, width, height)
                callback?.invoke(url)
            }
        }
    }

    fun play(userId: Int) = loadFrame(userId, false)

    /** Whether this user's goods are loaded already. */
    fun isAlready(userId: Int) = GoodsManager.getInstance().getGoodsEntity(userId.toString())?.isDataAlready() == true

    /** Plays the user's frame; onPlay runs once a frame is shown. */
    fun play(userId: Int, onPlay: () -> Unit) = loadFrame(userId, false) { if (it.isNotEmpty()) onPlay() }

    /** Takes the frame away. */
    fun reset() {
        frame.videoItem = null
        frame.setImageDrawable(null)
    }
}
