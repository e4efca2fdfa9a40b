/*
 * Feeds a banner widget with game entries: it inflates room_game_item_view for each page and loads
 * each banner's image into that page's iv_gift view with Coil.
 */
package com.star.cosmo.room.view.game

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomBanner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class GameAdapter(wish: MutableList<RoomBanner.Banner>) : BannerAdapter<RoomBanner.Banner, GameAdapter.ImageHolder>(wish) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = BannerUtils.getView(parent, R.layout.room_game_item_view)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: RoomBanner.Banner, position: Int, size: Int) {
        holder.img.load(data.image)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The ImageView is looked up once per holder, so binding only has to start an image load.
         */
        val img:ImageView=view.findViewById(R.id.iv_gift)
    }
}
