/*
 * Binds guild member rows in a paged list and sends per-member admin actions back to the hosting
 * screen. convert fills in the name, join time and avatar, picks the chat icon, and uses isOwner
 * to choose between the owner controls and the chat panel. The more button opens a popup whose
 * choices either confirm removal through a dialog or ask for a room-type change. Both paths end by
 * calling the same-named method on whichever of MyGuildActivity or GuildMemberSearchActivity hosts
 * the adapter. activity must be assigned before any popup is opened.
 */
package com.star.cosmo.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.GuildMemberInfo
import com.star.cosmo.mine.ui.guild.MyGuildActivity
import com.star.cosmo.mine.ui.popup.MyPopupMenu
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity

class GuildDataQuickAdapter :
    BaseQuickAdapter<GuildMemberInfo, BaseViewHolder>(
        R.layout.mine_recyclerview_item_data_guild_member_info
    ), LoadMoreModule {

    /**
     * Held as a field so the positive callback can dismiss the dialog it belongs to; each removal
     * request replaces it with a new instance.
     */
    var commonDialog: CommonDialog? = null
    /**
     * Must be set by the host before a popup or dialog is shown, otherwise reading it throws
     * because it is lateinit.
     */
    lateinit var activity: AppCompatActivity
    var isOwner = false

    init {
        // These views report taps through the child-click listener the host registers; this
        // adapter does not handle them itself.
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.chat)
        addChildClickViewIds(R.id.chatPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GuildMemberInfo) {
        holder.getView<TextView>(R.id.title).text = item.nickname
        // createTime is treated as seconds and scaled to milliseconds in Long arithmetic, so a
        // value of 60 becomes 60000 ms before formatting.
        holder.getView<TextView>(R.id.content).text =
            TimeUtils.millis2String(item.createTime.toLong() * 1000).toString()

        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadAvatar(item.avatar)

        holder.getView<View>(R.id.more).setOnSingleClickListener {
            showPopup(item,it)
        }

        // A value of 1 shows the off image, and any other value shows the on image.
        if (item.permitPrivateChat == 1) {
            holder.getView<ImageView>(R.id.chat).setImageResource(R.mipmap.mine_my_guild_chat_off_img)
        } else {
            holder.getView<ImageView>(R.id.chat).setImageResource(R.mipmap.mine_my_guild_chat_on_img)
        }

        // Both branches set both views, so a recycled row never keeps the visibility from a
        // previous owner state.
        if (isOwner){
            holder.getView<View>(R.id.controllChat).visibility = View.VISIBLE
            holder.getView<View>(R.id.chatPanel).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.controllChat).visibility = View.GONE
            holder.getView<View>(R.id.chatPanel).visibility = View.VISIBLE
        }
    }

    private fun showPopup(t: GuildMemberInfo, view: View) {
        val popupMenu = MyPopupMenu(activity, view)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                com.star.cosmo.common.R.id.menu_item1 ->{
                    removeMember(t)
                }
                com.star.cosmo.common.R.id.menu_item2 ->{
                    // A roomId of zero or below means the member has no room, so a toast is shown
                    // instead of starting the type change.
                    if (t.roomId <= 0) {
                        ToastUtils.showShort("该用户暂无可修改类型的房间，请通知ta先创建房间")
                    } else {
                        (activity as? MyGuildActivity)?.roomType(t)
                        (activity as? GuildMemberSearchActivity)?.roomType(t)
                    }
                }
            }
            // Returning true marks the menu click as consumed, whichever item was chosen.
            true
        }
        popupMenu.show()
    }

    private fun removeMember(t: GuildMemberInfo) {
        commonDialog = CommonDialog.newInstance(
            "是否将该成员移出公会？",
            "确认",
            activity.resources.getString(com.star.cosmo.common.R.string.common_cancel),
            object : CommonDialog.ClickCallBack {
                override fun positiveClick() {
                    // The dialog is dismissed first and the removal is forwarded after. If the
                    // activity is neither host type, both safe casts yield null and nothing is
                    // removed.
                    commonDialog?.dismissNow()
                    (activity as? MyGuildActivity)?.removeMember(t)
                    (activity as? GuildMemberSearchActivity)?.removeMember(t)
                }
                override fun negativeClick() {
                }
            })

        commonDialog!!.show(activity.supportFragmentManager, "dialog")
    }
}
