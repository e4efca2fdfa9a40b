/*
 * Shows a box purchase sheet as a transparent DialogFragment with the box image, its price times
 * the chosen quantity and the diamond balance fetched from MineDialogRepository. Tapping the price
 * opens a popup of preset quantities that can fall back to a free-form input dialog. Either path
 * writes num and redraws the price line through setNum. Purchase reports the current selection
 * through boxCallback, and tapping the root frame just closes. Views are bound in onViewCreated,
 * so setNum and the balance fetch work only after it.
 */
package com.star.cosmo.mine.ui.decoration

import android.graphics.Color
import android.graphics.PointF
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

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ConfigsByCategoryBean.BoxConfig
import com.star.cosmo.mine.databinding.MineDialogBoxDescBinding

import kotlinx.coroutines.launch

/**
 * Shows a box's price times a chosen quantity plus the diamond balance. Purchase reports box id,
 * quantity and box through boxCallback. The dialog the system re-creates (rotation, process
 * restore) has no boxCallback to report to, so it closes: the box is tapped again.
 */
class BoxDescDialog(val box: BoxConfig = BoxConfig(), var num: Int = 1) : DialogFragment() {

    /**
     * Created in onViewCreated; if balance ran before that, the call would yield null and take the
     * toast branch.
     */
    private var mCommonDialogRepository: MineDialogRepository? = null

    private lateinit var binding: MineDialogBoxDescBinding
    var boxCallback: ((boxId: Int, num: Int, box: BoxConfig) -> Unit)? = null
    private lateinit var tvDiamond :TextView
    private lateinit var tvPrice :TextView
    private lateinit var ivPurchase :ImageView
    private lateinit var ivGift :ImageView
    private lateinit var tvGift :TextView
    private lateinit var flRoot:FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (boxCallback == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Drops the dialog title bar and makes the window background transparent, so only the
        // layout's own shapes show.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_desc, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mCommonDialogRepository = MineDialogRepository(requireContext())


        tvDiamond = view.findViewById(R.id.tv_diamond)
        tvPrice = view.findViewById(R.id.tv_price)
        ivPurchase = view.findViewById(R.id.iv_purchase)
        ivGift = view.findViewById(R.id.iv_gift)
        tvGift = view.findViewById(R.id.tv_gift)
        flRoot = view.findViewById(R.id.fl_root)

        flRoot.setOnClickListener {
            dismiss()
        }

        Coil.imageLoader(ivGift.context)
            .enqueue(ImageRequest.Builder(ivGift.context).data(box.background).target(ivGift).build())
        // Reports the num in effect at tap time, so a quantity chosen earlier through the popups
        // is what the callback receives.
        ivPurchase.setOnClickListener {
            boxCallback?.invoke(box.id,num,box)
            dismiss()
        }

        tvPrice.setOnClickListener {
          //数字滚轮
            val locations: IntArray = IntArray(2)
            tvPrice.getLocationOnScreen(locations)
            // Anchors the popup at the horizontal center of the price text's bottom edge in screen
            // coordinates; text at (100, 400) sized 80 by 30 gives (140, 430).
            val (x, y) = locations[0] + tvPrice.getWidth() / 2 to locations[1] + tvPrice.getHeight()
            showNumberSelect(tvPrice, x, y)
        }


        balance()
        setNum()
    }

    private fun showNumberSelect(v: View, x: Int, y: Int) {
        val numSelectPopup = NumSelectPopup(v.context)
        var basePopup = XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .atPoint(PointF(x.toFloat(), y.toFloat()))
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(true)
            .asCustom(numSelectPopup)
            .show() as NumSelectPopup

        numSelectPopup.setCallback {
            basePopup.dismiss()
            // A null or empty choice from the preset list means custom entry, which opens a number
            // input dialog with the soft keyboard raised.
            if (it.isNullOrEmpty()) {
                //自定义输入
                val numInputDialog = NumInputDialog(v.context)
                numInputDialog.setOnClick {
                    // Values above 99 only show a toast and leave num and the price line as they
                    // were.
                    if(it.toInt()>99){
                        ToastUtils.showShort("最多不能超过99")
                        return@setOnClick
                    }
                    num = it.toInt()
                    setNum()
                }

                XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .asCustom(numInputDialog)
                    .show()
            } else {
                num = it.toInt()
                setNum()
            }
        }
    }

     /**
      * With price 10 and num 3 the line reads "10 x 3"; it needs tvPrice bound, so call it only
      * after onViewCreated.
      */
     fun setNum() {
        tvPrice.text = "${box.price} x $num"
    }

    private fun balance(){
        // The request runs in the fragment's lifecycle scope. A 200 response shows the diamond
        // count, or 0 when it is absent, and any other result, including null, shows the response
        // message as a toast.
        lifecycleScope.launch {
            val res=  mCommonDialogRepository?.balances()
            if (res != null && res.code == 200) {
                val l=res.data?.diamond ?: 0L
                tvDiamond.text = l.toString()
            } else {
                ToastUtils.showShort(res?.msg)
            }

        }

    }


    companion object {


        /**
         * Passes box and num straight to the constructor and leaves boxCallback unset, so the
         * caller must assign it before the dialog is shown.
         */
        fun newInstance(box: BoxConfig, num: Int) = BoxDescDialog(box, num)
    }
}
