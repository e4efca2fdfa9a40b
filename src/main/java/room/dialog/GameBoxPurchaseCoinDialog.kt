/*
 * Shows a full-screen dialog for buying a chosen quantity of one goods item. Each onResume shows a
 * new loading dialog and passes it to gameActivityCoroutine on the IO dispatcher. onViewCreated
 * starts a balance fetch and wires the views. The text field sets purchaseCount and mirrors it as
 * "xN" in two labels. The buy image purchases the first goods entry of mGameActBean. A global
 * layout listener raises the root above the soft keyboard. The optional callback receives an empty
 * string when the fragment is destroyed.
 */
package room.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import cn.renbetia.melody.R
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import app.room.databinding.LargeBaseBinding
import image.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.star.cosmo.base.ktx.dp2px
import toast.ToastUtil

/**
 * 游戏宝箱购买金币弹窗
 */
class GameBoxPurchaseCoinDialog(val mode: Int  ,val onResultCallback: ((String) -> Unit)?= null
) :
    DialogFragment() {
    lateinit var binding: LargeBaseBinding
    /**
     * Built in onCreate from the fragment's context; buyCoin calls it through ?., so a null
     * repository yields a null response.
     */
    var repository: RoomCommonRepository? = null
    /**
     * The initial 1 is replaced on every text change; 0 stands for an empty field and blocks
     * buying.
     */
    private var purchaseCount: Int = 1 // 默认购买数量
    /**
     * buyCoin reads goods_list[0] from this lateinit property, so it must be assigned, with a
     * non-empty goods list, before buy is pressed, or the access throws.
     */
    lateinit var mGameActBean: GameActBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setStyle(
            STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle
        )
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box_purchase_coin, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after a successful purchase, and the only value ever
        // passed is an empty string.
        onResultCallback?.invoke("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // A fresh loading dialog is created on each resume and handed to gameActivityCoroutine,
        // which runs next.
        val loadingDialog = this.loadingDialog("\u52a0\u8f7d\u4e2d...")
        loadingDialog.show()
        // Uses a standalone scope on the IO dispatcher rather than lifecycleScope.
        CoroutineScope(Dispatchers.IO).launch { this@GameBoxPurchaseCoinDialog.gameActivityCoroutine(loadingDialog) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, whereas the onResume work repeats on every resume.
        lifecycleScope.launch { GameBoxBalanceFetcher(this@GameBoxPurchaseCoinDialog).fetch() }
        binding.secondImage.setOnClickListener {
            dismiss()
        }
        binding.firstTextView.setOnClickListener {
            // The rate dialog gets the same mode this dialog was created with.
            GameRateDialog(mode).show(
                parentFragmentManager, "game"
            )
        }
        load(dp2px(30f), binding.fourthImage)
        load(dp2px(30f), binding.firstImage)
        // 编辑图标点击事件
        binding.fourthImage.setOnClickListener {
            binding.editText.requestFocus()
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.firstImage.setOnClickListener {
            // setText fires onTextChanged, so purchaseCount becomes 8 and both labels show "x8"
            // with no further code.
            binding.editText.setText("8")
        }
        // EditText 输入监听
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing "12" gives purchaseCount 12 and both labels "x12". Clearing the
                // field gives 0 and blank labels.
                purchaseCount = if (s.isNullOrEmpty()) 0 else s.toString().toInt()
                val countText = if (purchaseCount == 0) "" else "x$purchaseCount"
                binding.fourthTextView.text = countText
                binding.fifthTextView.text = countText
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // 购买按钮
        binding.fifthImage.setOnClickListener {
            // Launched in lifecycleScope, so the purchase call and its result handling are
            // cancelled if the fragment is destroyed.
            lifecycleScope.launch {
                buyCoinCoroutine()
            }
        }

        binding.firstFrame.setOnClickListener {
            // Passes the loaded activity data on to the recharge screen.
            mGameActBean?.let { ActivityNavigator.startRechargeActivity(requireContext(), it) }
        }

        binding.secondFrame.setOnClickListener {

        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val activityRoot = this@GameBoxPurchaseCoinDialog.view ?: return
                // 获取可见区域高度
                val rect = Rect()
                activityRoot.getWindowVisibleDisplayFrame(rect)
                val screenHeight = activityRoot.rootView.height
                // Everything below the visible frame's bottom counts as keyboard. Example: a 2000
                // px root and a visible bottom at 1200 give 800. That exceeds the 300 px threshold
                // (15% of 2000), so the root gets an 800 px bottom margin.
                val keypadHeight = screenHeight - rect.bottom
                // The cast requires the root's parent to be a DrawerLayout; any other parent's
                // layout params throw ClassCastException here.
                val layoutParams = binding.root.layoutParams as DrawerLayout.LayoutParams
                if (keypadHeight > screenHeight * 0.15) {
                    // 软键盘弹出，底边距留出键盘高度
                    layoutParams.setMargins(0, 0, 0, keypadHeight)
                } else {
                    // 软键盘收起，恢复底边距
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                // Reassigning the params triggers a new layout, so the changed bottom margin takes
                // effect.
                binding.root.layoutParams = layoutParams
            }
        })
    }

    private suspend fun buyCoinCoroutine() {
        // A count of 0, which comes from an empty field, shows a prompt instead of calling the
        // repository.
        if (purchaseCount > 0) {
            buyCoin(purchaseCount)
        } else {
            ToastUtil.show("\u8bf7\u8f93\u5165\u8d2d\u4e70\u6570\u91cf")
        }
    }

    private suspend fun buyCoin(count: Int) {
        // Always buys the first goods entry, with count as the quantity.
        val response = repository?.buyGoods(mGameActBean.goods_list[0].id, count)
        // Result handling switches to Main so the toast and dismiss run on the UI thread; a null
        // response takes the else branch.
        withContext(Dispatchers.Main) {
            if (response?.code == 200) {
                ToastUtil.show("购买成功")
                this@GameBoxPurchaseCoinDialog.dismiss()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }

    /**
     * The buy button's step as app.dialog2.PanelClickListener launches it (the last argument is the
     * unused completion): buys the typed count, or asks for one.
     */
    class BuyCoinCoroutine(private val dialog: GameBoxPurchaseCoinDialog, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = dialog.buyCoinCoroutine()
    }
}
