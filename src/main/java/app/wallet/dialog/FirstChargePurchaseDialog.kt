/*
 * A bottom sheet sells one first-charge pack, shown by the name and price from its arguments, and
 * pays for it with Alipay or WeChat Pay. The purchase runs as a chain of callbacks.
 * NeedCertificationCallback either opens a real-name prompt or, depending on payType, requests an
 * Alipay order (RechargeCallback) or a WeChat Pay order (ExchangeCallback). Each payment result
 * ends in onPaid. A successful payment posts FirstChargeEvent, which this sheet also subscribes to
 * from onCreate until onDestroy, so the sheet closes itself and tells dismissListener once it is
 * resumed.
 */
package app.wallet.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.event.FirstChargeEvent
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletViewModel
import cn.renbetia.melody.R
import app.dialog2.ConfirmDialog
import app.room.MultiClickListener
import room.dialog.FragmentClickListener
import room.dialog.SwitchClickListener
import ui.PaymentClickListener
import e5.DensityUtils
import com.blankj.utilcode.util.ClickUtils
import kotlinx.coroutines.launch
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.star.cosmo.wallet.bean.WeChatPayData
import com.star.cosmo.wallet.rxpay.alipay.OnSuccessAndErrorListener
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import router.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtil

class FirstChargePurchaseDialog() : BottomSheetBase() {

    companion object{
        const val DEFAULT_TYPE = 0

    }
    interface OnDismissListener{
        fun onDismiss()
    }
    /**
     * Called just before the sheet dismisses itself after a FirstChargeEvent. It is cleared in
     * onDestroy so the sheet keeps no reference to the caller after it is gone.
     */
    var dismissListener: OnDismissListener?  = null
    private lateinit var goodsName: String
    private lateinit var goodsPrice: String
    @JvmField
    var itemId: Int = 0
    /**
     * Picks the payment request in NeedCertificationCallback: 1 requests an Alipay order through
     * recharge, and any other value requests a WeChat Pay order through exchange. onStart resets
     * it to 2 each time.
     */
    @JvmField
    var payType: Int = 0

    /**
     * Kept so CertificationClickListener can close the real-name prompt after navigating. It is
     * set only when the check says certification is needed.
     */
    private var certificationDialog: ConfirmDialog?=null
    /**
     * The Lazy itself is exposed, so the nested callbacks read .value, and the ViewModel is
     * created on first access.
     */
    @JvmField
    val walletViewModel: Lazy<WalletViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.CommonAppBottomSheet)
        // Both strings are read with !!, so a null arguments Bundle throws here. A Bundle that
        // lacks a key gives an empty string for the texts and 0 for itemId.
        goodsName = arguments?.getString("goodsName","")!!
        goodsPrice =arguments?.getString("goodsPrice","")!!
        itemId = arguments?.getInt("itemId")!!
        // Pairs with unregister in onDestroy; without this call onFirstChargeEvent never runs.
        EventBus.getDefault().register(this)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.common_first_charge_purchase_dialog, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissListener = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstChargeEvent(event: FirstChargeEvent) {
        Log.d("FirstChargePurchaseDial","FirstChargeEvent: ${toJson(event)}")
        // The event can arrive while the sheet is paused behind a payment app, so dismissal waits
        // in withResumed until the sheet is resumed again. The listener is told first, then the
        // sheet closes.
        lifecycleScope.launch {
            lifecycle.withResumed {
                dismissListener?.onDismiss()
                dismiss()
            }
        }
    }

    private var alipayContainer: LinearLayoutCompat? = null
    private var wechatContainer: LinearLayoutCompat? = null
    override fun onStart() {
        super.onStart()
        // Every start resets the choice to WeChat Pay: the WeChat container gets the highlight
        // image, the Alipay container gets the default shape, and payType becomes 2. A choice made
        // before the sheet stopped is not kept.
        alipayContainer?.setBackgroundResource(R.drawable.common_shape_wallet_gb_default)
        wechatContainer?.setBackgroundResource(R.mipmap.common_recharge__button_img)
        payType = 2
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_price = view.findViewById<TextView>(R.id.tv_price)

        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        // Enlarges the close icon's touch area by 10dp, converted to pixels.
        ClickUtils.expandClickArea(iv_close, DensityUtils.dp2px(10.toFloat()))
        iv_close.setOnClickListener(
            FragmentClickListener(
                this,
                1
            )
        )
        // The two containers are kept in fields so onStart, which runs after this method, can
        // reset their backgrounds.
        alipayContainer = view.findViewById(R.id.alipayContainer)
        alipayContainer?.setOnClickListener(
            PaymentClickListener(
                view,
                1,
                this
            )
        )
        wechatContainer = view.findViewById(R.id.wechatContainer)
        wechatContainer?.setOnClickListener(
            MultiClickListener(
                view,
                2,
                this
            )
        )
        val tv_confirm: TextView = view.findViewById(R.id.tv_confirm)
        tv_confirm.setOnClickListener(
            SwitchClickListener(
                this,
                2
            )
        )
        tv_name.text = goodsName
        tv_price.text = goodsPrice
    }

    /**
     * If data is null, the server message is shown. If certification is needed, a ConfirmDialog
     * opens. Otherwise the pack is bought with the method payType selects; for example, payType 2
     * after onStart calls exchange with ExchangeCallback.
     */
    class NeedCertificationCallback(
        private val dialog: FirstChargePurchaseDialog
    ) : LiveRequestCallback<NeedCertification>(dialog) {

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            ToastUtil.error("服务异常")
        }

        override fun onSuccessful(response: BaseResponse<NeedCertification>) {
            val data = response.data
            if (data != null) {
                if (data.is_need_certification) {
                    val msg = data.msg
                    // The cast requires the activity on top to be a FragmentActivity, because the
                    // prompt is shown through its supportFragmentManager.
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    val certificationDialog = ConfirmDialog()
                    certificationDialog.title = msg
                    certificationDialog.positiveText = "去实名"
                    certificationDialog.negativeText = "取消"
                    certificationDialog.listener = CertificationClickListener(activity,dialog)
                    // Stored on the sheet before it is shown, so positiveClick can dismiss this
                    // exact instance.
                    dialog.certificationDialog = certificationDialog
                    certificationDialog.show(activity.supportFragmentManager, "dialog")
                } else {
                    if (dialog.payType == 1)
                        dialog.walletViewModel.value.recharge(null, dialog.itemId, RechargeCallback(dialog))
                    else
                        dialog.walletViewModel.value.exchange(null, dialog.itemId, ExchangeCallback(dialog))
                }
            } else {
                ToastUtil.show(response.msg)
            }
        }
    }

    /** The real-name prompt's buttons: go verify (the prompt closes), or cancel. */
    class CertificationClickListener(
        private val activity: FragmentActivity,
        private val dialog: FirstChargePurchaseDialog
    ) : ConfirmDialog.ConfirmListener {

        override fun negativeClick() {
        }

        override fun positiveClick() {
            Router.build("/module_mine/RealNameAuthenticationActivity").navigation(activity)
            // Navigation starts first, and dismissNow then removes the prompt synchronously.
            dialog.certificationDialog?.dismissNow()
        }
    }

    /** The pack's Alipay order: the order string goes to the Alipay SDK off the main thread. */
    class RechargeCallback(
        private val dialog: FirstChargePurchaseDialog
    ) : LiveRequestCallback<String>(dialog) {

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            ToastUtil.error("服务异常")
        }

        override fun onSuccessful(response: BaseResponse<String>) {
            val orderInfo = response.data
            if (orderInfo.isNullOrEmpty()) {
                // A fixed failure text is used only when the server message is null or empty.
                ToastUtil.show(if (response.msg.isNullOrEmpty()) "充值失败" else response.msg)
                return
            }
            val activity = dialog.requireActivity()
            dialog.lifecycleScope.launch {
                // payV2 blocks until the Alipay flow returns, so it runs on Dispatchers.IO. If the
                // sheet's lifecycleScope is cancelled before payV2 returns, the result is never
                // reported.
                val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
                // Only a resultStatus exactly equal to "9000" counts as paid. Any other value, or
                // a missing key (TextUtils.equals accepts null), is reported as a failure.
                onPaid(TextUtils.equals(result["resultStatus"], "9000"))
            }
        }
    }

    /** The pack's WeChat Pay order, handed to WeChat Pay. */
    class ExchangeCallback(
        private val dialog: FirstChargePurchaseDialog
    ) : LiveRequestCallback<WeChatPayData>(dialog) {

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            ToastUtil.error("服务异常")
        }

        override fun onSuccessful(response: BaseResponse<WeChatPayData>) {
            val data = response.data
            if (data == null) {
                ToastUtil.show(response.msg)
                return
            }
            // A null appId is replaced with a fixed string, and the other fields are passed on as
            // received. WeChat's success and error callbacks map straight to onPaid(true) and
            // onPaid(false).
            WechatPayTools.wechatPayApp(
                dialog.requireContext(), data.appId ?: "WECHAT_APP_ID", data.mchId, data.timestamp,
                data.paySign, data.prepayId, data.nonceStr,
                object : OnSuccessAndErrorListener {
                    override fun onSuccess(result: String?) = onPaid(true)
                    override fun onError(result: String?) = onPaid(false)
                })
        }
    }
}

/** A paid pack is reported to the screens that offer it (FirstChargeEvent); an unpaid one is not. */
private fun onPaid(paid: Boolean) {
    if (paid) {
        ToastUtil.show("支付成功")
        // This also reaches this sheet's own onFirstChargeEvent, so a successful payment closes
        // the sheet once it is resumed.
        EventBus.getDefault().post(FirstChargeEvent())
    } else {
        ToastUtil.show("支付失败")
    }
}
