/*
 * Supplies the pages of a wish banner, laid out from room_live_wish_item_view. Each page shows a
 * gift picture and a progress count for one wish.
 */
package com.star.cosmo.room.view.wish

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.Wish
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class WishAdapter(wish: MutableList<Wish>) : BannerAdapter<Wish, WishAdapter.ImageHolder>(wish) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = BannerUtils.getView(parent, R.layout.room_live_wish_item_view)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: Wish, position: Int, size: Int) {
        // Shows collected against target; for example, real_num 3 and wish_num 10 give "3/10".
        holder.text.text = "${data.real_num}/${data.wish_num}"
        // The gift image goes through Coil's shared loader with the holder's ImageView as the
        // target, so the picture appears once the request completes.
        val imageLoader = Coil.imageLoader(holder.img.context)
        val request = ImageRequest.Builder(holder.img.context)
            .data(data.gift_img)
            .target(holder.img)
            .build()
        imageLoader.enqueue(request)


    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        val img: ImageView = view.findViewById(R.id.iv_gift)
        val text:TextView=view.findViewById(R.id.tv_wish);
    }
}
