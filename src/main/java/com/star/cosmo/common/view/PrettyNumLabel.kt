/*
 * Shows an ID number as "ID:" text, with a background and a flash image added for pretty numbers.
 * The constructor inflates the layout into this view and looks up its three children once.
 * bindNumber then toggles the images, sets the text padding and start margin, and applies the text
 * size and label. It can be called repeatedly, because each branch resets the visibility, padding
 * and margin it changes.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.renbetia.melody.R
import coil.Coil
import coil.request.ImageRequest
import e5.DensityUtils
import app.ui2.setVisible

class PrettyNumLabel constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    @JvmField val ivBg: ImageView
    @JvmField val tvNum: TextView
    @JvmField val ivFlash: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.common_pretty_lab, this, true)
        ivBg = findViewById(R.id.iv_bg)
        tvNum = findViewById(R.id.tv_num)
        ivFlash = findViewById(R.id.iv_flash)
    }

    fun bindNumber( number: String, pretty: Boolean?, size:Int?) {
        // A null pretty takes the same path as false.
        if(pretty == true){
            ivBg.setVisible(true)
            ivFlash.setVisible(true)
            val bgLoader = Coil.imageLoader(ivBg.context)
            val bgRequest = ImageRequest.Builder(ivBg.context)
            bgRequest.data(R.mipmap.common_pretty_bg)
            bgRequest.target(ivBg)
            bgLoader.enqueue(bgRequest.build())
            val tagLoader = Coil.imageLoader(ivFlash.context)
            val tagRequest = ImageRequest.Builder(ivFlash.context)
            tagRequest.data(R.mipmap.common_pretty_tag)
            tagRequest.target(ivFlash)
            tagLoader.enqueue(tagRequest.build())
            tvNum.setPadding(DensityUtils.dpToPx(3f), ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
            // The cast needs tvNum's layout params to be FrameLayout.LayoutParams, or it throws
            // ClassCastException.
            tvNum.layoutParams = (tvNum.layoutParams as LayoutParams).apply {
                marginStart = DensityUtils.dpToPx(8f)
            }
        }else{
            ivBg.setVisible(false)
            ivFlash.setVisible(false)
            tvNum.setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
            tvNum.layoutParams = (tvNum.layoutParams as LayoutParams).apply {
                // In the plain case the 8dp margin is kept only when a size is given, so a null
                // size also means no start margin.
                if(size == null){
                    marginStart = ZERO_VALUE
                }else{
                    marginStart = DensityUtils.dpToPx(8f)
                }
            }
        }
        // textSize is in scaled pixels, so size 12 gives 12sp, and a null size leaves the previous
        // text size in place.
        if(size != null){
            tvNum.textSize = size.toFloat()
        }
        tvNum.text = "ID:$number"
    }
    companion object {
        const val ZERO_VALUE = 0
    }

}
