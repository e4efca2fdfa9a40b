/*
 * Binds one recommended-room row in a multi-type list from the room carried by a
 * QuickMultipleEntity. convert fills the cover, name, category icons, heat value, activity frame
 * images and up to four seat avatars. onClick opens that room, and onLongClick consumes the press
 * without doing anything. Rows are reused, so convert sets the visibility of each optional view
 * explicitly instead of relying on layout defaults. A null item or null room is tolerated
 * throughout through safe calls.
 */
package app.home.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import cn.renbetia.melody.R

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.formatHotValue
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.imageThumbnail20dp
import com.star.cosmo.common.view.CommonRoundImageView
import com.star.cosmo.home.bean.QuickMultipleEntity

import dimens.toDp
import extensions.visible
import navigation.AppNavigator
import provider.ItemProvider

class RecommendItemProvider : ItemProvider() {

    override val layoutId: Int = R.layout.home_item_recommed_view
    /**
     * Fixed view type of this provider; rows bound here are the ones typed 2.
     */
    override val itemViewType: Int = 2
    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The cast is to a nullable type, so a null item passes through and every later read uses
        // safe calls; a non-null item of any other class throws ClassCastException here.
        item as QuickMultipleEntity?
        val clTitle = helper.getView<View>(R.id.cl_title)//如果标记了title,让它显示
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvActive = helper.getView<TextView>(R.id.tv_active)
        val ivTag = helper.getView<ImageView>(R.id.iv_tag)
        val ivTag2 = helper.getView<ImageView>(R.id.iv_tag_2)
        val avatar01 = helper.getView<CommonRoundImageView>(R.id.iv_1)
        val avatar02 = helper.getView<CommonRoundImageView>(R.id.iv_2)
        val avatar03 = helper.getView<CommonRoundImageView>(R.id.iv_3)
        val avatar04 = helper.getView<CommonRoundImageView>(R.id.iv_4)

        val ivFrame = helper.getView<ImageView>(R.id.iv_activity_frame)

        val ivPkAnim1 = helper.getView<ImageView>(R.id.iv_activity_anim)
        val ivPkAnim2 = helper.getView<ImageView>(R.id.iv_activity_anim_left)

        // A missing room or cover path yields null, which is handed to load with the placeholder
        // configured below.
        val cover = item?.room?.cover_path?.imageThumbnail100dp()
        ivAvatar.load(cover) {
            crossfade(100)
            val radius = 12f.toDp()
            // The same radius is applied to all four corners, so the cover is evenly rounded.
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            placeholder(R.drawable.common_placeholder_img)
        }
        val frameUrls = item?.room?.room_frame_url
        //设置房间活动边框
        when {
            // With no frame URLs, all three views are hidden. With one or two, all three views are
            // hidden as well. With three or more, index 0 goes to the frame and
            // 1 and 2 to the animation views; further URLs are ignored.
            frameUrls.isNullOrEmpty() -> {
                ivFrame.visible(false)
                ivPkAnim1.visible(false)
                ivPkAnim2.visible(false)
            }

            frameUrls.size < 3 -> {
                ivFrame.visible(false)
                ivPkAnim1.visible(false)
                ivPkAnim2.visible(false)
            }
            else                -> {
                ivFrame.visible(true)
                ivPkAnim1.visible(true)
                ivPkAnim2.visible(true)
                ivFrame.load(frameUrls[0])
                ivPkAnim1.load(frameUrls[1])
                ivPkAnim2.load(frameUrls[2])
            }
        }
        ivTag.load(item?.room?.room_category_icon)
        ivTag2.load(item?.room?.other_category_icon)
        tvName.text = item?.room?.room_name
        // A null item or null withTitle counts as false, so the title area shows only when the
        // flag is explicitly true.
        clTitle.isVisible = item?.withTitle == true
        // A missing heat value is formatted as 0 rather than leaving the old text of a recycled
        // row.
        tvActive.text = (item?.room?.heat_value ?: 0L).formatHotValue()
        val seatAvatars = item?.room?.seat_user_avatar_list
        // All four avatar slots are hidden first, so a shorter list leaves no stale avatars
        // behind; for example, two URLs show iv_1 and iv_2 and keep iv_3 and iv_4 hidden.
        if (seatAvatars != null) {
            avatar01.visible(false)
            avatar02.visible(false)
            avatar03.visible(false)
            avatar04.visible(false)
            val lastIndex = seatAvatars.lastIndex
            // Indices 0 to 3 fill the four slots in order. With six avatars, index 4 reaches the
            // else branch, whose return leaves convert entirely; this is harmless only because the
            // loop is the last step, and code placed after it would be skipped for lists longer
            // than four.
            for (i in 0..lastIndex) when (i) {
                0 -> {
                    avatar01.visible(true)
                    avatar01.loadImage(seatAvatars[i].imageThumbnail20dp())
                }

                1 -> {
                    avatar02.visible(true)
                    avatar02.loadImage(seatAvatars[i].imageThumbnail20dp())
                }

                2 -> {
                    avatar03.visible(true)
                    avatar03.loadImage(seatAvatars[i].imageThumbnail20dp())
                }

                3 -> {
                    avatar04.visible(true)
                    avatar04.loadImage(seatAvatars[i].imageThumbnail20dp())
                }

 else -> return
            }
        }
    }

    /**
     * A null item or room does nothing. The top activity is cast to FragmentActivity, so the click
     * throws if the top activity is of another type.
     */
    override fun onClick(helper: BaseViewHolder, view: View, item: Any?) {
        item as QuickMultipleEntity?
        item?.room?.let { room ->
            AppNavigator.getInstance().navigateToRoom(ActivityUtils.getTopActivity() as FragmentActivity, room.room_id, RoomNavigateAction(room))
        }

    }

    /**
     * Returning true reports the long press as handled, although nothing else happens.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, item: Any?): Boolean {
        return true
    }

}
