/*
 * Shows a purchase dialog where the user picks a quantity, sees their diamond balance and buys
 * that many of a fixed item. The quantity lives in the input field: the minus and plus buttons
 * rewrite its text, and the TextWatcher copies the parsed value into number and updates the two
 * labels. Tapping purchase runs buyGoods on the IO dispatcher, which switches to Main to refresh
 * the balance and open GamePurchaseCoinSuccessDialog on success, or toast the server message
 * otherwise. The repository is created in onCreate, before onViewCreated first calls balance().
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogGamePurchaseCoinBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamePurchaseCoinDialog(var onDismiss: ((String?) -> Unit)?) : DialogFragment() {

    private lateinit var binding: RoomDialogGamePurchaseCoinBinding
    private var mCommonDialogRepository: CommonDialogRepository? = null

    /**
     * Quantity passed to buyGoods. The TextWatcher resets it on every text change, and it falls
     * back to 1 when the text is empty or not an integer.
     */
    private var number = 1 //默认数量是1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        //商品的仓库层
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_dialog_game_purchase_coin, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback runs when the fragment is destroyed rather than in onDismiss, and it always
        // receives an empty string.
        onDismiss?.invoke("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balance()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvBalance.setOnClickListener {
            ARouter.getInstance().build("/module_wallet/WalletActivity").navigation(context)
        }
        //点击-
        binding.ivMinus.setOnClickListener {
            var inputNum: String = binding.etInputNum.text.toString()
            // Empty or non-numeric text counts as 1, so minus then does nothing. For example, "5"
            // becomes "4", and "1" stays unchanged.
            var num = inputNum.toIntOrNull() ?: 1
            if (num > 1){
                num--
                binding.etInputNum.setText(num.toString())
            }
        }

        //点击+
        binding.ivAdd.setOnClickListener {
            var inputNum: String = binding.etInputNum.text.toString()
            var num = inputNum.toIntOrNull() ?: 1
            // The buttons stop at 999: "998" becomes "999", and a tap at "999" is ignored.
            if (num < 999){
                num++
                binding.etInputNum.setText(num.toString())
            }
        }

        //监听数字
        binding.etInputNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText from the buttons also lands here, so the labels follow typing and taps
                // alike. For example, text "12" sets number to 12 and shows "x 12".
                number = if (s != null) {
                    s.toString().toIntOrNull() ?: 1
                } else{
                    1
                }
                binding.ivTimes.setText("x $number")
                binding.ivTimesDesc.text = "赠送 x$number 次唱歌机会"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //点击购买
        binding.ivPurchase.setOnClickListener {
            // The network call runs off the main thread, and buyGoods switches back to Main for
            // its UI work.
            lifecycleScope.launch(Dispatchers.IO) {
                buyGoods(number)
            }
        }

    }

    fun balance(){
        // lifecycleScope runs on the main dispatcher, so the binding can be written right after
        // balances() returns.
        lifecycleScope.launch{
            val balances = mCommonDialogRepository?.balances()
            if (balances != null && balances.code == 200) {
                // The shown balance is diamond plus diamond_gain, each taken as 0 when missing.
                // For example, 300 and 50 show 350.
                val sum: Long = (balances.data?.diamond?:0) + (balances.data?.diamond_gain?:0)
                val text = requireContext().resources.getString(R.string.room_charge_diamond_with_color_2, sum.toString())
                binding.tvBalance.text = Html.fromHtml(text, 0)
            } else {
                ToastUtils.showShort(balances?.msg)
            }
        }
    }

    suspend fun buyGoods(num: Int){
        //商品的id现在是1010
        val buyGoods = mCommonDialogRepository?.buyGoods(1010,num)
        withContext(Dispatchers.Main){
            // On success the balance is fetched again so it reflects the purchase, and the success
            // dialog gets the same quantity that was sent.
            if (buyGoods != null && buyGoods.code == 200) {
                balance()
                val successDialog = GamePurchaseCoinSuccessDialog(num)
                successDialog.show(
                parentFragmentManager,
                successDialog.tag
            )
            } else {
            ToastUtils.showShort(buyGoods?.msg)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
