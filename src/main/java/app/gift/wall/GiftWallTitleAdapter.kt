/*
 * Supplies the tab views for a pager navigator. The tab count comes from the activity's titles.
 * Each tab inflates a shared layout, and its image is picked by position. Each tab's click handler
 * is given the activity and that tab's position. TabIndicator draws the indicator.
 */
package app.gift.wall

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import cn.renbetia.melody.R
import com.star.cosmo.main.gift.GiftWallActivity
import app.noble.ui.TabIndicator
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import navigator.PagerTitleView
import titles.PagerTitleLayout

internal class GiftWallTitleAdapter(val activity: GiftWallActivity) : NavigatorAdapter() {
        /**
         * The tab count follows the current size of titles.value. Each call reads it again, so it
         * is not cached.
         */
        override fun getCount() = activity.titles.value.size
        @SuppressLint("MissingInflatedId")
        override fun getTitleView(position: Int, context: Context): PagerTitleView {
            val pagerTitleView = PagerTitleLayout(context)

            // The layout is inflated with no parent, and PagerTitleLayout takes it as its content
            // view.
            val layout =
                LayoutInflater.from(context)
                    .inflate(R.layout.main_simple_pager_title_layout, null)
            val titleImg = layout.findViewById<View>(R.id.title_img) as ImageView


            // Only positions 0 to 2 set an image. Any later tab keeps the image the layout itself
            // declares.
            when (position) {
                0 -> titleImg.setImageResource(R.mipmap.main_gift_wall_indicator)
                1 -> titleImg.setImageResource(R.mipmap.main_gift_activities_img)
                2 -> titleImg.setImageResource(R.mipmap.main_gift_collect_img)
            }
            pagerTitleView.setContentView(layout)

            pagerTitleView.setOnPagerTitleChangeListener(PagerTitleChangeListener())

            // The position is captured per tab, so each click reports its own index to the
            // activity.
            pagerTitleView.setOnClickListener(TabClickListener(activity, position))

            return pagerTitleView
        }

        override fun getIndicator(context: Context): PagerIndicator {
            return TabIndicator(context)
        }

    }
