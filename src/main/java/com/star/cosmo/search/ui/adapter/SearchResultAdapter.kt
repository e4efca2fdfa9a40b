/*
 * Binds search results into list rows, each showing either a room or a user. A row loads a rounded
 * image, joins the name text, resets the status view, then sets the status style and click targets
 * by type. Live rooms enter through the room helper, offline rooms and user rows open a profile
 * page, and unfollowed users hand their id to the callback.
 */
package com.star.cosmo.search.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.search.R
import com.star.cosmo.search.bean.ResultEntity

/**
 * callBack receives the user id when the follow button of a follow_status 30 user row is tapped.
 * If it is null, that tap does nothing.
 */
class SearchResultAdapter(
    layoutResId: Int,
    data: MutableList<ResultEntity>,
    val callBack: ((Int) -> Unit)? = null
) :
    BaseQuickAdapter<ResultEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ResultEntity) {
        val imgIv = holder.getView<ImageView>(R.id.iv_img)
        val nameTv = holder.getView<TextView>(R.id.tv_name)
        val tagTv = holder.getView<TextView>(R.id.tv_tag)
        val ownerTv = holder.getView<TextView>(R.id.tv_owner)
        val statusTv = holder.getView<TextView>(R.id.tv_status)

        // type 0 is a room, anything else a user
        val coverPath: String? =
            if (item.type == 0) item.room?.cover_path else item.user?.avatar
        // Coil loads the image asynchronously into the view, with corners rounded to 26 dp
        // converted to pixels.
        val coil = Coil.imageLoader(imgIv.context)
        val request = ImageRequest.Builder(context = imgIv.context)
            .data(coverPath)
            .target(imgIv)
            .apply {
                transformations(RoundedCornersTransformation(SizeUtils.dp2px(26f).toFloat()))
            }
            .build()
        coil.enqueue(request)

        // A missing part becomes an empty string, so room name "A" with no user shows "A". When
        // both are present, the two names are joined.
        nameTv.text = (item.room?.room_name ?: "") + (item.user?.nickname ?: "")


        // Holders are recycled, so the drawable, tag and status click listener from a previous
        // binding are cleared first.
        statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        statusTv.setOnClickListener(null)
        statusTv.isClickable = false
        tagTv.setVisible(false)

        // Room rows show the category tag and take the live or offline style from is_live.
        if (item.type == 0) {
            tagTv.setVisible(true)
            tagTv.text = item.room?.room_category_name

            val room = item.room
            if (room != null && room.is_live) {
                statusTv.text = "进房"
                statusTv.setBackgroundResource(R.drawable.search_shape_status_result_enter_bg)
                statusTv.setTextColor(context.resources.getColor(com.star.cosmo.base.R.color.base_white))

                holder.itemView.setOnClickListener {
                    val context = ActivityUtils.getTopActivity() as FragmentActivity
                    // The helper gets the room id (0 if absent) and calls back with a password
                    // string. Navigation happens only when that string is non-empty.
                    EnterRoomHelper.getInstance().startEnterRoom(context, item.room?.room_id ?: 0) {
                        //房间逻辑，拿到房间密码信息后进入房间
                        if (it.isNotEmpty()) {
                            ARouter.getInstance().build("/module_room/RoomCommonActivity")
                                .withInt("extraRoomId", room.room_id)
                                .withString("extraRoomPwd", it)
                                .navigation()
                        }
                    }
                }
            } else {
                statusTv.text = "未开播"
                statusTv.setBackgroundResource(R.drawable.search_shape_status_result_bg)
                statusTv.setTextColor(
                    context.resources.getColor(
                        com.star.cosmo.common.R.color.color_FFA9ABA8
                    )
                )

                // An offline room's row opens its owner's profile instead of the room.
                holder.itemView.setOnClickListener {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", room?.owner_id!!).navigation()
                }
            }

            // For example, nickname "abc" and room number 1001 give "abc | ID:1001".
            ownerTv.text = "${room?.nickname} | ID:${room?.room_number}"

        }



        if (item.type == 1) {
            val user = item.user

            // With follow_status 30, the button gets the active style and passes the id on, so
            // user_id 42 calls callBack(42).
            if (user != null && user.follow_status == 30) {
                statusTv.text = "关注"
                statusTv.setBackgroundResource(R.drawable.search_shape_status_result_enter_bg)
                statusTv.setTextColor(context.resources.getColor(com.star.cosmo.common.R.color.common_white))
                statusTv.setOnClickListener {
                    callBack?.invoke(user.user_id)
                }
            } else if (user != null && user.follow_status == 10) {
                statusTv.text = "已关注"
                statusTv.setBackgroundResource(R.drawable.search_shape_status_result_bg)
                statusTv.setTextColor(
                    context.resources.getColor(
                        com.star.cosmo.common.R.color.color_FFA9ABA8
                    )
                )
                // An empty listener still makes the view clickable. A tap on the followed label is
                // consumed and does not reach the row's profile listener.
                statusTv.setOnClickListener {

                }

            }
            ownerTv.text = "ID: ${user?.user_number}"

            // A tap anywhere on a user row outside a clickable status view opens that user's
            // profile by user_id.
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", user!!.user_id).navigation()
            }
        }


    }
}
