/*
 * Binds guardian ranking entries into list rows showing sender and receiver avatars, the sender's
 * level badges, both nicknames and the total gift value. convert runs for each bound row. It
 * starts two asynchronous Coil image loads, fills the text views, then sets avatar clicks that
 * open a home page through ARouter. setLevelTag turns the sender's rank flags and levels into
 * badge settings.
 */
package com.star.cosmo.room.adapter.rank.room

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.GuardianBean

class RankGuardListAdapter(val activity: Activity,layoutResId: Int, data: MutableList<GuardianBean.GuardianBeanItem>?) :
    BaseQuickAdapter<GuardianBean.GuardianBeanItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: GuardianBean.GuardianBeanItem) {
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        // The shown rank is the adapter position plus 3, so position 0 reads 3 and position 4
        // reads 7.
        tvNumber.text = (holder.absoluteAdapterPosition+3).toString()

        val imageView: ImageView = holder.getView(R.id.iv_img)
        val imageView2: ImageView = holder.getView(R.id.iv_img2)

        val url = item.sender_user_info?.avatar
        val loader = coil.Coil.imageLoader(activity)

        val ctx = imageView.context
        val rqt = ImageRequest.Builder(ctx)
            .data(url)
            .target(imageView)
        // Placeholder and error both use the default avatar, so the view shows it while loading
        // and keeps it if the load fails.
        rqt.placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
        rqt.error(com.star.cosmo.common.R.mipmap.common_default_avatar)

        loader.enqueue(rqt.build())

        val url2 = item.receiver_user_info?.avatar
        val loader2 = coil.Coil.imageLoader(activity)

        val ctx2 = imageView2.context
        val rqt2 = ImageRequest.Builder(ctx2)
            .data(url2)
            .target(imageView2)
        rqt2.placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
        rqt2.error(com.star.cosmo.common.R.mipmap.common_default_avatar)

        loader2.enqueue(rqt2.build())



        val personalLevelText = holder.getView<LevelTextView>(R.id.personalLevelText1)
        val anchorLevelText = holder.getView<LevelTextView>(R.id.anchorLevelText1)

        // Precondition: sender_user_info must be non-null here, or the !! throws, even though the
        // reads around it tolerate null.
        setLevelTag(item.sender_user_info!!,personalLevelText,anchorLevelText)


        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.sender_user_info?.nickname

        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)
        tvMsgContent.text = item.receiver_user_info?.nickname

        val tvTime = holder.getView<TextView>(R.id.tv_last)
        tvTime.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        tvTime.text = item.gift_total_value.toString()

        // The !! runs only when the avatar is tapped, so a null sender info throws at click time,
        // not during binding.
        imageView.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon",item.sender_user_info!!.user_id).navigation()

        }

        imageView2.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon",item.receiver_user_info!!.user_id).navigation()

        }

    }

    /**
     * The first argument is 0 for the user badge and 1 for the live badge. The second is 1 when
     * the matching rank flag is false and 0 when it is true. All four fields are force-unwrapped
     * and must be non-null.
     */
    private fun setLevelTag(
        userInfo: GuardianBean.GuardianBeanItem.SenderUserInfo,
        personalLevelText: LevelTextView,
        anchorLevelText: LevelTextView
    ) {
        personalLevelText.applyUserTypeBackground(0,if(!userInfo.user_rank_active!!) 1 else 0,userInfo.user_level!!)
        anchorLevelText.applyUserTypeBackground(1,if(!userInfo.live_rank_active!!) 1 else 0,userInfo.live_level!!)

    }
}
