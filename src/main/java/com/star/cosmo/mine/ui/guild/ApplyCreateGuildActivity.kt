/*
 * Shows the form for applying to found a guild. The submit button hands the whole activity to
 * ApplyGuildClickAction. The activity gives that action a single view model through the viewModel
 * field, and public getters for the binding and the loading dialog. The outcome comes back through
 * the view model's createResult and createMessage, which are observed here.
 */
package com.star.cosmo.mine.ui.guild

import androidx.activity.viewModels
import app.guild.ui.ApplyGuildClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.mine.databinding.MineActivityApplyCreateGuildBinding
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil

/**
 * 申请创建公会: guild name, user id, host count and an 11-digit contact; ApplyGuildClickAction checks
 * them and sends v1/guild/applyCreateGuild.
 */
@Route(path = RouteUrl.Mine.applyCreateGuildActivity)
@AndroidEntryPoint
class ApplyCreateGuildActivity : Hilt_ApplyCreateGuildActivity<MineActivityApplyCreateGuildBinding, GuildViewModel>() {

    /** Read by ApplyGuildClickAction as a field. */
    @JvmField
    val viewModel = viewModels<GuildViewModel>()

    /**
     * Delegates to the same Lazy held in viewModel, so the base class and ApplyGuildClickAction
     * share one GuildViewModel instance.
     */
    override val mViewModel: GuildViewModel by viewModel

    override fun createVB() = MineActivityApplyCreateGuildBinding.inflate(layoutInflater)

    fun getBinding() = mBinding

    fun getLoadingDialog() = loading

    override fun MineActivityApplyCreateGuildBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        val apply = ApplyGuildClickAction(this@ApplyCreateGuildActivity)
        submit.setOnClickListener { apply.invoke(it) }
    }

    override fun initObserve() {
        // Success dismisses loading, confirms and finishes. A createMessage failure only dismisses
        // loading and shows the text, so the form stays open for another try.
        mViewModel.createResult.observe(this) {
            loading.dismiss()
            ToastUtil.show("申请已提交")
            finish()
        }
        mViewModel.createMessage.observe(this) {
            loading.dismiss()
            ToastUtil.show(it)
        }
    }

    override fun initRequestData() {
    }
}
