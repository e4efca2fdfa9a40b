/*
 * Shows a guild the user may join, parsed from the "extraCommon" JSON extra, and sends a join
 * request after the user confirms in ApplyJoinGuildDialogFragment. applyJoin shows the loading
 * dialog and passes a callback to the view model's applyJoinGuild. Every outcome dismisses loading
 * and shows a toast, and the screen stays open in all cases.
 */
package com.star.cosmo.mine.ui.guild

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineActivityJoinGuildBinding
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil

/**
 * A guild that I am not in, from the "extraCommon" extra (GuildSearchItemClick hands it as JSON);
 * the button asks, through ApplyJoinGuildDialogFragment, to join it.
 */
@Route(path = RouteUrl.Mine.joinGuildActivity)
@AndroidEntryPoint
class JoinGuildActivity : Hilt_JoinGuildActivity<MineActivityJoinGuildBinding, GuildViewModel>() {

    override val mViewModel: GuildViewModel by viewModels()

    /**
     * Parsed on first access in initView and reused by applyJoin for the guild id.
     */
    val guildItem: GuildItem by lazy { GsonUtils.fromJson(intent.getStringExtra("extraCommon"), GuildItem::class.java) }

    override fun createVB() = MineActivityJoinGuildBinding.inflate(layoutInflater)

    override fun MineActivityJoinGuildBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        myguildInfo.title.text = guildItem.guildName
        // Shows the guild number after an "ID:" prefix; for example, number 10086 is shown as
        // "ID:10086".
        myguildInfo.content.text = "ID:${guildItem.guildNumber}"
        submit.setOnClickListener {
            // A new dialog is made for each click. Its listener dismisses it before the request
            // starts, so the dialog is gone while loading shows.
            val dialog = ApplyJoinGuildDialogFragment()
            dialog.listener = object : ApplyJoinGuildDialogFragment.PositiveListener {
                override fun onPositiveListener() {
                    dialog.dismiss()
                    applyJoin()
                }
            }
            dialog.show(this@JoinGuildActivity)
        }
    }

    fun applyJoin() {
        loading.show()
        mViewModel.applyJoinGuild(guildItem.guildId, object : LiveRequestCallback<Empty>(this) {
            override fun onSuccessful(response: BaseResponse<Empty>) {
                loading.dismiss()
                // A response can arrive with a code other than 200. In that case the server's msg
                // is shown instead of the success text, and loading is dismissed either way.
                ToastUtil.show(if (response.code == 200) "申请已提交" else response.msg)
            }

            override fun onFailure(throwable: Throwable) {
                // Errors thrown by the request flow end up here, dismiss loading and show the
                // generic network error text.
                super.onFailure(throwable)
                loading.dismiss()
                ToastUtil.show("网络异常")
            }
        })
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
