/*
 * Bottom sheet dialog that asks whether to open the adolescent model screen, with its layout
 * inflated and wired entirely in the constructor. Close and cancel only dismiss, while open routes
 * through ARouter and then dismisses.
 */
package com.star.cosmo.mine.ui.settings

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.mine.databinding.MineBottomSheetDialogAdolescentModelBinding

class BottomSheetAdolecentDialog(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, com.star.cosmo.common.R.style.CommonAppBottomSheetDialogTheme) {

    init {
        val inflate = MineBottomSheetDialogAdolescentModelBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.close.setOnSingleClickListener {
            dismiss()
        }
        inflate.cancel.setOnSingleClickListener {
            dismiss()
        }
        inflate.open.setOnSingleClickListener {
            // Navigating with the host activity as context starts the route from that activity
            // before the dialog closes.
            ARouter.getInstance().build("/module_mine/AdolescentModelActivity")
                .navigation(activity)
            dismiss()
        }
    }
}
