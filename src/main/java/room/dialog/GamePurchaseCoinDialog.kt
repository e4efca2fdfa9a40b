/*
 * Shows a full-screen sheet for buying game goods: the user types a count, sees the unit price and
 * their coin balance, and submits. Price data loads in onResume and the balance in onViewCreated.
 * The buy button runs purchaseCoin, which checks the purchaseNum kept by the text watcher before
 * submitPurchase sends goods_id and num. A successful purchase is reported as a fragment result,
 * not through onResult.
 */
package room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.room.databinding.RoomDialogGamePurchaseCoinBinding
import cn.renbetia.melody.R
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import toast.ToastUtil
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * index comes back unchanged in the result bundle; onResult is only ever given an empty string,
 * from onDestroy.
 */
class GamePurchaseCoinDialog(
    private val index: Int,
    private val onResult: ((String) -> Unit)?
    ) : DialogFragment() {

    private lateinit var binding: RoomDialogGamePurchaseCoinBinding
    /**
     * Starts at 1, so buying before typing anything submits one; the watcher sets the typed value,
     * or 0 for an empty field, which purchaseCoin rejects.
     */
    internal var purchaseNum = 1
    private var repository: RoomCommonRepository? = null

    /**
     * Set only by a successful gameAct response in onResume; submitPurchase reads its goods id
     * from here.
     */
    private lateinit var mGameActBean: GameActBean

    internal suspend fun submitPurchase(num:Int) {
        // With no repository the response stays null, and the toast below gets a null message.
        val response = repository?.let { manager ->
            val params = JSONObject().apply {
                put("goods_id", mGameActBean.goods_list.id)
                put("num", num)
            }
            executeRequest { manager.buyGoods(params) }
        }
        withContext(Dispatchers.Main) {
            // On success the result goes to the child manager of the fragment tagged
            // room_bottom_sheet if that fragment exists, else to the activity's manager, under the
            // key room_game_purchase_coin; the listener must be registered on that same manager.
            if (response != null && response.code == 200) {
                (requireActivity())
                    .supportFragmentManager.let { fragmentManager ->
                        (fragmentManager.findFragmentByTag("room_bottom_sheet")?.childFragmentManager ?: fragmentManager)
                    }
                    .setFragmentResult("room_game_purchase_coin", bundleOf(
                        "index" to index,
                        "num" to num
                    ))
                dismiss()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomDialogGamePurchaseCoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether the sheet closed after a purchase or by a plain close.
        this.onResult?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // A new loading dialog appears on each resume and is dismissed whether or not the request
        // succeeds.
        val loading = loadingDialog("加载中...")
        loading.show()
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository?.let { r ->
                r.gameAct()
            }
            withContext(Dispatchers.Main) {
                if (response != null && response.code == 200) {
                    mGameActBean = response.data
                    binding.singNum.text = mGameActBean.goods_list.price.toString()
                }
                loading.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The balance is fetched once per view; if the call fails, the label keeps its layout
        // text.
        lifecycleScope.launch {
            // Shows the user's current coin balance
            val response = repository?.let { manager -> executeRequest { manager.userCoin() } }
            if (response != null && response.code == 200) {
                binding.coinText.text = response.data.toString()
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.buyButton.setOnClickListener {
            lifecycleScope.launch {
                purchaseCoin()
            }
        }
        binding.rankButton.setOnClickListener {
        }
        binding.profileButton.setOnClickListener {
        }
        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Example: typing 3 sets purchaseNum to 3, countText to x3 and the tip to 赠送 x3
                // 次唱歌机会; clearing the field gives 0 and blanks countText.
                val num = if(s.isNullOrEmpty().not()) {
                    s.toString().toInt()
                } else 0
                purchaseNum = num
                val numStr = if (num == 0) { "" } else { "x$num" }

                binding.countText.text = numStr
                binding.tipText.text = "赠送 $numStr 次唱歌机会"
            }
        })

        binding.singButton.setOnClickListener {
            dismiss()
        }
    }
}
