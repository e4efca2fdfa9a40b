/*
 * Shows a user's intimate-relationship screen for the user passed in the userData extra. initView
 * fills the left avatar and nickname from that user and wires the list adapter and its click
 * listener. initRequestData starts the couple-check and couple-list tasks for the same userId.
 * initObserve then fills the list and the right-hand partner avatar, name and relation label as
 * the view model's LiveData values arrive. All of these share one MainViewModel, which the base
 * class also sees as mViewModel.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import app.viewmodel.ViewModelLaunch
import cn.renbetia.melody.R
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.ui.MainViewModel
import e5.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.main.databinding.MainActivityRelationBinding
import app.host.CheckCoupleTask
import app.host.CoupleListTask
import app.relation.HiltBaseActivity
import app.relation.RelationClickListener
import app.relation.RelationSelectedCallback
import main.relation.CoupleAdapter
import app.data.UserInfoStore

/**
 * ARouter opens this screen by this path; callers must also put the userData JSON string extra.
 */
@Route(path = "/module_main/RelationActivity")
class RelationActivity : HiltBaseActivity<MainActivityRelationBinding, MainViewModel>() {

    /**
     * Parsed once, on first access, from the "userData" intent extra. Both initView and initRequestData
     * read it, so the extra must hold a UserCenterData JSON string.
     */
    val userData: UserCenterData by lazy {
        GsonUtils.fromJson(
            intent?.getStringExtra("userData"),
            UserCenterData::class.java
        )
    }

    /**
     * Starts empty; the coupleList observer replaces its contents with setList once the list task
     * delivers.
     */
    val adapter: CoupleAdapter = CoupleAdapter(arrayListOf<CoupleList.Couple>())

    val viewModel by viewModels<MainViewModel>()

    /**
     * Hands the base class the same instance the activity observes and passes to the tasks, so
     * they all share one state.
     */
    override val mViewModel: MainViewModel get() = viewModel


    override fun createVB(): MainActivityRelationBinding {
        return MainActivityRelationBinding.inflate(layoutInflater)
    }

    override fun MainActivityRelationBinding.initView() {
        ImmersionBar.with(this@RelationActivity)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.main_relation_bg)
            .statusBarDarkFont(true)
            .init()
        mBinding.titleBar.setTitle("亲密关系")
        mBinding.titleBar.getMenu().setVisibility(View.INVISIBLE)
        mBinding.ivImageLeft
            .load(
                userData.avatar
            )
        // Both avatars get the same pale pink border, 2dp converted to pixels for the current
        // screen density.
        mBinding.ivImageLeft.setBorderColor(Color.rgb(253, 225, 246))
        mBinding.ivImageLeft.borderWidth = DensityUtils.dp2px(2f)
        mBinding.tvLeft.text = userData.nickname
        mBinding.rvList.adapter = adapter
        adapter.callback = RelationClickListener(this@RelationActivity)
        // A link sheet the system re-created (rotation, process restore) has lost its callback:
        // it gets RelationClickListener's again, so a purchase there reloads this screen.
        supportFragmentManager.fragments.filterIsInstance<ChooseRelationDialog>()
            .forEach { it.callBack = { selected -> RelationSelectedCallback(this@RelationActivity).invoke(selected) } }
    }

    override fun initObserve() {
        viewModel.coupleList.observe(this) {
            // Null values are ignored, so the list already shown stays as it is.
            if (it == null) {
                return@observe
            }
            val list = it.list as ArrayList<CoupleList.Couple>
            UserInfoStore.getInstance().storage.sync()
            adapter.setList(list)
        }
        viewModel.checkCouple.observe(this) {
            if (it == null) {
                return@observe
            }
            mBinding.ivImageRight
                .load(
                    it.avatar
                )
            mBinding.ivImageRight.setBorderColor(Color.rgb(253, 225, 246))
            mBinding.ivImageRight.borderWidth = DensityUtils.dp2px(2f)
            mBinding.tvRight.text = it.nickname
            // Black text is set only once a partner value arrives; until then the right side keeps
            // whatever the layout sets.
            mBinding.tvRight.setTextColor(Color.BLACK)
            mBinding.tvRelation.text = it.name
        }
    }

    override fun initRequestData() {
        // Both requests go out for the shown user's id; each task gets the view model whose
        // LiveData initObserve watches.
        ViewModelLaunch.launch(viewModel, CheckCoupleTask(viewModel, userData.userId, null))
        ViewModelLaunch.launch(viewModel, CoupleListTask(viewModel, userData.userId, null))
    }

}
