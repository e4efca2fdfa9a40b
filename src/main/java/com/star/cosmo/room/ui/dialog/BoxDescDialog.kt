/*
 * Dialog for a gift box that shows the box's background image, its price next to the chosen
 * quantity, and the user's diamond balance fetched from CommonDialogRepository. Tapping purchase
 * passes the box id, quantity, selected seats and the box itself to boxCallback and then closes
 * the dialog. Tapping the root view closes it without buying. The constructor values are kept only
 * in properties, and the caller must set boxCallback before the user taps purchase for the tap to
 * have any effect.
 */
package com.star.cosmo.room.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.UserBalance
import com.star.cosmo.room.databinding.RoomDialogBoxDescBinding
import kotlinx.coroutines.launch

class BoxDescDialog(val selectSeat: List<GiftSeatBean>?, val box: GiftListBean.Box, val num:Int,val  roomId:Int) :
    DialogFragment() {

    companion object {
        /**
         * Only forwards its arguments to the constructor; it adds no bundle.
         */
        fun newInstance(selectSeat: List<GiftSeatBean>?,  box: GiftListBean.Box,num:Int,roomId:Int): BoxDescDialog {
            return BoxDescDialog(selectSeat, box,num,roomId)
        }
    }
    private lateinit var binding: RoomDialogBoxDescBinding

    private lateinit var flRoot: FrameLayout
    private lateinit var tvDiamond : TextView
    private lateinit var tvPrice: TextView
    private lateinit var ivPurchase: ImageView
    private lateinit var ivGift: ImageView
    private lateinit var tvGift: TextView

    private var mCommonDialogRepository: CommonDialogRepository? = null

    /**
     * The arguments arrive in this order: box id, quantity, selected seats (possibly null), and
     * the box.
     */
    var boxCallback: ((Int, Int,List<GiftSeatBean>?,GiftListBean.Box) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before the dialog's content view is set, which requestWindowFeature requires.
        // The transparent window background lets the layout's own background show.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_box_desc, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository must exist before balance() is called below.
        mCommonDialogRepository = CommonDialogRepository(requireContext())
        tvDiamond = view.findViewById(R.id.tv_diamond)
        tvPrice =  view.findViewById(R.id.tv_price)
        ivPurchase =  view.findViewById(R.id.iv_purchase)
        ivGift =  view.findViewById(R.id.iv_gift)
        tvGift =  view.findViewById(R.id.tv_gift)
        flRoot =  view.findViewById(R.id.fl_root)
        flRoot.setOnClickListener {
            dismiss()
        }

        val background = box.background
        ivGift.load(background)
        ivPurchase.setOnClickListener {
            boxCallback?.invoke(box.id, num, selectSeat, box)
            dismiss()
        }
        // The balance loads asynchronously while the price text is set at once, so the diamond
        // field stays as laid out until the request returns.
        balance()
        setNum()
    }

    private fun setNum() {
        // This shows the expression, not its product: a price of 100 with num 3 displays "100 x
        // 3".
        tvPrice.text = "${box.price} x ${num}"
    }
    private fun balance() {
        lifecycleScope.launch {
            val balance = mCommonDialogRepository?.balances()
            if (balance?.code == 200) {
                // The response data is cast to UserBalance; a null balance or a null diamond value
                // displays 0.
                val diamond = (balance.data as UserBalance?)?.diamond?:0L
                tvDiamond.text = diamond.toString()
            } else {
                // For any code other than 200 the server message is shown. If balance is null the
                // message is null too.
                ToastUtils.showShort(balance?.msg)
            }
        }
    }

}
