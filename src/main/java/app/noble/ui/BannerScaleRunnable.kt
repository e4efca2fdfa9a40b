/*
 * Runs for one noble banner page. It marks the leading rights as selected by the page's level and
 * refreshes the grade list. If the pager still shows that page, it scales the page's SVGA view in
 * and plays its animation. The page sits at adapter position position + 1, while bannerItems is
 * indexed by position itself.
 */
package app.noble.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.business.ui.noble.NobleActivity

import binding.NobleBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import kotlin.jvm.internal.Ref

class BannerScaleRunnable(val position: Int, val binding: NobleBinding, val activity: NobleActivity) : Runnable {
    override fun run() {
        // Maps the page to how many leading rights to select; for example, position 3 selects 6.
        // Positions outside 0 to 6 give null and leave the selection untouched.
        val selectsValue = when (position) {
            0 -> {
                4
            }

            1 -> {
                4
            }

            2 -> {
                5
            }

            3 -> {
                6
            }

            4 -> {
                7
            }

            5 -> {
                10
            }

            6 -> {
                12
            }

            else -> {
                null
            }
        }
        selectsValue?.let {
            repeat((activity.rightsList.value as List<*>).size) { i ->
                val bean = (activity.rightsList.value as List<*>)[i] as com.star.cosmo.business.data.RightBean
                // With a value of 4 and ten rights, indices 0 to 3 become selected and 4 to 9 are
                // cleared.
                bean.isSelect = i < selectsValue
            }
            activity.gradeAdapter.notifyDataSetChanged()
        }
        val banner1 = binding.banner1
        // The pager's first child is cast to RecyclerView to look up the page's holder; the holder
        // is null when that page is not laid out, and then nothing animates.
        val vh =
            (banner1.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                position + 1
            )
        vh?.let itemView@{
            LogUtils.d("onPageSelected position:$position,banner1.viewPager2.currentItem:${banner1.viewPager2.currentItem}")
            // Skips the animation if the pager has moved to another item by the time this runs.
            if (banner1.viewPager2.currentItem == position + 1) {
                val dataBean = activity.bannerItems[position]
                val viewHolder1 = vh as TabItemHolder
                val animatorSet = AnimatorSet()
                val animatorX = ObjectAnimator.ofFloat(viewHolder1.svgaImage, "scaleX", 0F, 1F)
                val animatorY = ObjectAnimator.ofFloat(viewHolder1.svgaImage, "scaleY", 0F, 1F)
                animatorSet.duration = 300
                animatorSet.interpolator = DecelerateInterpolator()
                // Both axes grow from 0 to 1 together over 300 ms with deceleration.
                animatorSet.play(animatorX).with(animatorY)
                animatorSet.start()

                // An already decoded drawable is just restarted. Otherwise, the asset named by
                // svga is decoded, with the holder passed in an ObjectRef, and a null or empty
                // name skips decoding.
                if (viewHolder1.svgaImage.drawable is SVGADrawable) {
                    viewHolder1.svgaImage.startAnimation()
                } else {
                    dataBean.svga?.let {
                        if (it.isNotEmpty()) {
                            (activity.nobleRightsAdapter.value as SVGAParser).decodeFromAssets(
                                it,
                                ImageLoadCallback(Ref.ObjectRef<TabItemHolder>().apply { element = viewHolder1 })
                            )
                        }
                    }
                }
            }
        }

    }
}
