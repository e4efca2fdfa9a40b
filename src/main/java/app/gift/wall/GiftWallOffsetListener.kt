/*
 * Fades the gift wall header as the app bar collapses. The alpha value is the fraction of scroll
 * range still left, taken from the offset AppBarLayout reports. The same fraction is used to
 * interpolate a colour for the toolbar title, the navigation icon and the back icon.
 */
package app.gift.wall

import activitybinding.ActivityGiftWallBinding
import android.animation.ArgbEvaluator
import android.graphics.Color
import com.google.android.material.appbar.AppBarLayout
import com.star.cosmo.main.gift.GiftWallActivity
import kotlin.math.abs

class GiftWallOffsetListener(val activity: GiftWallActivity, val binding: ActivityGiftWallBinding) :
        AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        offset: Int
    ) {
        // The app bar reports zero or negative offsets while it collapses, so the absolute value
        // is the distance it has scrolled.
        val offset = abs(offset)
        // For example, a range of 300 and an offset of -150 give (300-150)/300 = 0.5. An offset of
        // 0 gives 1, and a full collapse gives 0.
        val alpha = (appBarLayout.totalScrollRange - offset) * 1.0f / appBarLayout.totalScrollRange
        com.blankj.utilcode.util.LogUtils.d("alpha:$alpha, half:${appBarLayout.totalScrollRange / 3f} ,offset:$offset")
        (activity.binding as ActivityGiftWallBinding).headerLayout.alpha = alpha
        val argbEvaluator = ArgbEvaluator()
        // Interpolates between the two given colours at the fraction alpha.
        val evaluate = argbEvaluator.evaluate(alpha, Color.WHITE, Color.WHITE) as Int
        binding.toolbar.apply {
            setTitleTextColor(evaluate)
            navigationIcon?.setTint(evaluate)
        }
        binding.backIcon.setColorFilter(evaluate)
    }

}
