/*
 * Bottom sheet that confirms an order before paying. The caller sets number to fill in the price
 * and diamond labels, and may set confirm to run when the pay button is tapped. The sheet then
 * closes itself. When a session user exists, their nickname and user number fill the header.
 */
package com.star.cosmo.wallet.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.wallet.R
import com.star.cosmo.wallet.databinding.WalletBottomSheetDialogOrderConfirmBinding
import android.view.View

class BottomSheetOrderDialog(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, com.star.cosmo.common.R.style.CommonAppBottomSheetDialogTheme) {
    private var recyclerView: RecyclerView? = null
    private var cancel: TextView? = null
    /**
     * Stays -1 until it is set. The setter reads the value as hundredths of the price, so 600
     * shows 6.00元 and 600钻石.
     */
    var number: Int = -1
        set(value) {
            field = value
            binding.rechargePay.text = String.format("%.2f", value / 100.0f) + "元"
            binding.account.text = value.toString() + "钻石"
        }

    /**
     * Inflated by its property initializer, so it exists before the init block below uses it.
     */
    var binding: WalletBottomSheetDialogOrderConfirmBinding =
        WalletBottomSheetDialogOrderConfirmBinding.inflate(layoutInflater)
    var confirm: View.OnClickListener? = null

    init {
        setContentView(binding.root)
        // Runs confirm first and then dismisses; if no confirm is set, a tap just closes the
        // sheet.
        findViewById<TextView>(R.id.comfirmPay)!!.setOnSingleClickListener {
            confirm?.onClick(it)
            this.dismiss()
        }
        // Without a session user, the nick and ID labels keep their layout defaults.
        val userInfo = UserSessionManager.getInstance().userInfo?.userInfo
        if (userInfo != null) {
            binding.nick.text = userInfo.nick_name
            binding.rechargeID.text = userInfo.user_number.toString()
        }

        binding.cancel.setOnSingleClickListener {
            this.dismiss()
        }
    }


    override fun show() {
        super.show()
    }
}
