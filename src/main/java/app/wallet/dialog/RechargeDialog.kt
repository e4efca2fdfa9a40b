/*
 * A recharge dialog loads the charge packages, switches between two tabs, records agreement to the
 * recharge terms and buys the chosen package. The charge list is requested once the view exists,
 * through ViewModelLaunch with a ChargeListObserver bound to this dialog. Buying needs both the
 * agreement flag and a selectedCharge; then a loading dialog shows and walletViewModel.purchase
 * runs with a PurchaseCallback for this dialog. The optional onRefresh is invoked with "refresh"
 * every time the dialog resumes.
 */
package app.wallet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.viewmodel.ViewModelLaunch
import androidx.fragment.app.viewModels
import app.dialog2.ConfirmDialog
import app.guild.ui.GuildClickListener
import app.ui2.setDebouncedClickListener
import app.wallet.ChargeListCoroutine
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import app.wallet.databinding.WalletDialogBinding
import room.dialog.MultiClickListener
import toast.ToastUtil
import cn.renbetia.melody.R

class RechargeDialog(val onRefresh:((String)->Unit)?=null) : DialogBase() {

    private var certificationDialog: ConfirmDialog?=null
    /**
     * While this is null, the confirm tap shows a "choose a package" error instead of purchasing.
     */
    private var selectedCharge: ChargeList.Charge? = null
    private var selectedTab = 0
    private val walletViewModel: WalletViewModel by viewModels()
    private lateinit var binding: WalletDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.CommonAppBottomSheet)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one and each return from another screen, so
        // the caller can be notified many times.
        onRefresh?.invoke("refresh")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelLaunch.launch(
            walletViewModel,
            ChargeListCoroutine(
                walletViewModel,
                1,
                ChargeListObserver(this),
                null
            )
        )
        binding.let {
            it.m.setOnClickListener(GuildClickListener(this, 3))
            it.r.setOnClickListener(MultiClickListener(this, 3))
            //是否勾选充值协议
            it.n.setDebouncedClickListener {
                // Each tap flips the flag and swaps o's image to match: the selected icon when
                // agreed, the white circle otherwise.
                privacyAgreed = !privacyAgreed
                binding.o.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (privacyAgreed) R.mipmap.common_icon_selected else R.drawable.common_shape_circle_white
                    )
                )
            }
            it.p.setDebouncedClickListener {
                // Agreement is checked before selection, so with neither done only the agreement
                // error shows.
                if (!privacyAgreed) ToastUtil.error("请先勾选充值服务协议！")
                else {
                    if (selectedCharge != null) {
                        // The first purchase creates the lazy loading dialog here, before the
                        // request starts.
                        loadingDialog.show()
                        walletViewModel.purchase(selectedCharge!!.id, null, PurchaseCallback(this))
                    } else ToastUtil.error("请选择充值套餐！")
                }
            }
        }
        // Starts on tab 1, so r gets the button image and m gets the rounded background.
        selectTab(1)
    }

    /**
     * Starts false, so every purchase attempt is refused until n has been tapped an odd number of
     * times.
     */
    private var privacyAgreed = false
    /**
     * Tab 0 gives m the button image and r the rounded background; any other value swaps them. No
     * other views change.
     */
    fun selectTab(tab: Int) {
        selectedTab = tab
        binding.let {
            val selectedView: View = if (selectedTab == 0) {
                it.m.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
                it.r
            } else {
                it.r.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
                it.m
            }
            selectedView.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg)
        }
    }

    /**
     * Built on first access, which happens in the confirm tap, and bound to this dialog.
     */
    private val loadingDialog: LoadingWeakReference by lazy {
        loadingDialog(this)
    }

}
