package com.star.cosmo.mine.ui.decoration

import android.os.Bundle
import app.data.UserInfoStore
import app.databinding.ActivityDecorationBinding
import app.dialog2.PurchaseDialog
import app.ui2.setVisible
import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.mine.bean.DecorationItem
import toast.ToastUtil

/*
 * What DecorationFragment's grid asks of its host (as decoration/GoodsClickListener and GoodsConfirmListener do
 * for the other copy of the page): preview a goods, buy it.
 */

/**
 * Shows [goods] in the preview panel: an .svga animation plays in image, another animation path shows in iv_frame,
 * no animation shows the goods image; avatar frames (1) and mounts (5) show over my avatar.
 */
fun DecorationActivity.showItem(goods: DecorationItem) {
    val binding = mBinding as ActivityDecorationBinding
    val path = goods.animationPath
    if (path.isNullOrBlank()) {
        binding.image.setVisible(true)
        binding.ivFrame.setVisible(false)
        binding.image.load(goods.goodsImage)
    } else if (path.endsWith(".svga")) {
        binding.image.setVisible(true)
        binding.ivFrame.setVisible(false)
        loadSvga(path, binding.image)
    } else {
        binding.image.setVisible(false)
        binding.ivFrame.setVisible(true)
        binding.ivFrame.load(path)
    }
    binding.ivAvatar.setVisible(false)
    if (goods.goodsType == 1 || goods.goodsType == 5) {
        binding.ivAvatar.setVisible(true)
        UserInfoStore.getInstance().loginUserInfo?.userInfo?.let { binding.ivAvatar.load(it.avatar) }
    }
}

/** Asks on PurchaseDialog (name, image, price); its confirm buys [goods], and the answer shows as a toast. */
fun DecorationActivity.buyItem(goods: DecorationItem) {
    val activity = this
    val dialog = PurchaseDialog()
    dialog.arguments = Bundle().apply {
        putString("goodsId", goods.id.toString())
        putString("goodsIconUrl", goods.goodsImage)
        putString("goodsPrice", goods.price.toString())
        putString("goodsName", goods.goodsName)
    }
    dialog.listener = PurchaseDialog.PurchaseListener {
        dialog.dismiss()
        loading.show()
        (mViewModel as DecorationViewModel).buyGoods(goods.id, object : LiveRequestCallback<Empty>(activity) {
            override fun onSuccessful(response: BaseResponse<Empty>) {
                loading.dismiss()
                ToastUtil.show(if (response.code == 200) "购买成功" else response.msg)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                loading.dismiss()
            }
        })
    }
    dialog.show(supportFragmentManager, dialog.tag)
}
