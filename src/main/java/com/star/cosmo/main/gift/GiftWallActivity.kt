package com.star.cosmo.main.gift

import androidx.activity.viewModels
import coil.load
import com.blankj.utilcode.util.ClipboardUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.imageviewer.showImageViewer
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.ui.getUserCenterData
import com.star.cosmo.main.bean.GiftWallData
import com.star.cosmo.main.databinding.MainActivityGiftWallBinding
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil

/**
 * 礼物墙: a user's avatar, name and number above the wall of the gifts they have received.
 */
@Route(path = RouteUrl.Main.giftWallActivity)
@AndroidEntryPoint
class GiftWallActivity : Hilt_GiftWallActivity<MainActivityGiftWallBinding, CommonViewModel>() {

    override val mViewModel: CommonViewModel by viewModels()

    /**
     * The wall's owner, from the "extraCommon" extra. Its getter has another JVM name: the
     * android-all jar the build compiles against shows Context's hidden getUserId().
     */
    @get:JvmName("getWallUserId")
    val userId by lazy { intent.getIntExtra("extraCommon", -1) }

    override fun createVB() = MainActivityGiftWallBinding.inflate(layoutInflater)

    override fun MainActivityGiftWallBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        // A tap on the ID copies the shown ID.
        idTv.setOnClickListener {
            ClipboardUtils.copyText(idTv.text.toString())
            ToastUtil.show("已复制到粘贴板")
        }
        viewPager.adapter = GiftWallPageAdapter(this@GiftWallActivity)
    }

    override fun initObserve() {
        mViewModel.userCenterData.observe(this) { user ->
            if (user == null) return@observe
            mBinding.avatar.load(user.avatar)
            // A set avatar opens in the image viewer when tapped.
            if (user.avatar.isNotEmpty()) mBinding.avatar.setOnClickListener { showImageViewer(user.avatar, mBinding.avatar) }
            mBinding.nickTitle.text = user.nickname
            mBinding.title.text = user.nickname
            mBinding.idTv.text = "ID:${user.userNumber}"
        }
    }

    override fun initRequestData() {
        mViewModel.getUserCenterData(userId)
    }

    /** Shows how many of the wall's gifts are lit. */
    fun bindLighton(giftWallData: GiftWallData) {
        mBinding.binNumber.text = "${giftWallData.num}/${giftWallData.total}"
    }
}
