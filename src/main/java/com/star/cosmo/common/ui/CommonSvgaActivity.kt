/*
 * Full-screen SVGA player opened by route: the URL comes from an intent extra, the shared
 * SVGAParser decodes it, and SvgaLoadCallback gets this activity so it can play the result in
 * svgaView.
 */
package com.star.cosmo.common.ui

import androidx.activity.viewModels
import app.ui3.SvgaLoadCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.star.cosmo.common.constant.RouteKey
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.databinding.CommonActivitySvgaBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL

/**
 * Plays the SVGA animation at the "extraSvgaUrl" extra once (SvgaLoadCallback), then closes
 * (SvgaFinishCallback); the close button ends it at once.
 */
@Route(path = RouteUrl.Common.SvgaAnimationActivity)
@AndroidEntryPoint
class CommonSvgaActivity : Hilt_CommonSvgaActivity<CommonActivitySvgaBinding, CommonViewModel>() {

    override val mViewModel: CommonViewModel by viewModels()

    /** Read by SvgaLoadCallback. */
    @JvmField
    var svgaView: SVGAImageView? = null

    override fun createVB() = CommonActivitySvgaBinding.inflate(layoutInflater)

    override fun CommonActivitySvgaBinding.initView() {
        // Copies the layout's view into the field that SvgaLoadCallback reads.
        this@CommonSvgaActivity.svgaView = svgaView
        close.setOnClickListener { finish() }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        val url = intent.getStringExtra(RouteKey.Common.extraSvgaUrl)
        // A missing or empty URL leaves nothing to play, so the screen closes without decoding.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // The parser decodes the URL, and its result arrives through the callback, which holds
        // this activity.
        SVGAParser.shareParser().decodeFromURL(URL(url), SvgaLoadCallback(this))
    }

    companion object {
        const val svgaFlag = 0
    }
}
