/*
 * Runs a room draw game in a bottom sheet: the user picks normal or advanced mode, which sets
 * sType to 5 or 6, then plays 1, 10 or 100 times. Each play shows a progress overlay, optionally
 * plays an SVGA animation, sends redemption to CommonDialogRepository on an IO coroutine and then
 * refreshes the point balance through getScore. Network results are applied to views only after
 * switching to Dispatchers.Main. An MMKV boolean decides both whether the animation plays and
 * which switch image shows. The balance is fetched when the view is created and again whenever the
 * coin purchase dialog is dismissed.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui2.setVisible
import com.star.cosmo.base.utils.ToastUtils
import com.star.cosmo.common.ktx.loadSvgaFromAssets
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogGameSingingBinding
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Same text as the MMKV key that the methods below read and write as a literal.
 */
const val GAME_ANIM = "enable.game.animation"

class GameSingingDialog(
    val roomID: Int
) : BottomSheetDialogFragment() {

    /**
     * Created in onCreate from the fragment's context; while it is null, each repository call
     * yields a null response.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null
    /**
     * Sent to redemption as the game type; only the two mode buttons change it, to 5 or 6.
     */
    private var sType = 5 //默认普通娱乐

    lateinit var binding: RoomDialogGameSingingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called in onCreate, before the dialog is built, for the transparent
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.room_dialog_game_singing,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()

        binding.ivClose.setOnClickListener { close() }
        binding.ivRecord.setOnClickListener { showRecord() }
        binding.ivRank.setOnClickListener { showRank() }
        binding.ivPool.setOnClickListener { showPool() }
        binding.ivRule.setOnClickListener { showRule() }
        binding.llBalance.setOnClickListener { showBalance() }
        binding.swAnim.setOnClickListener { switchAnimation() }
        binding.swRank.setOnClickListener { switchHideRank() }
        binding.ivNormal.setOnClickListener { startNormalSinging() }
        binding.ivAdvanced.setOnClickListener { startAdvanced() }
        binding.iv1.setOnClickListener { startPlay(1) }
        binding.iv10.setOnClickListener { startPlay(10) }
        binding.iv100.setOnClickListener { startPlay(100) }

    }

    private fun startPlay(num: Int) {
        binding.flProgress.setVisible(true)
        // A stored true means animation is switched off; false or a missing key plays
        // room_game.svga.
        if (MMKV.defaultMMKV().decodeBool("enable.game.animation") == false) {
            loadSvgaFromAssets("room_game.svga", binding.svAnim) {}
        }
        // redemption runs in a new IO scope rather than lifecycleScope, so dismissing the sheet
        // does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            redemption(num)
        }
    }

    private fun setSwAnimStatus() {
        // A stored true shows the "off" image, matching the rule startPlay uses.
        if (MMKV.defaultMMKV().decodeBool("enable.game.animation") == true) {
            binding.swAnim.load(R.mipmap.room_game_off_bg)
        } else {
            binding.swAnim.load(R.mipmap.room_game_on_bg)
        }
    }

    private fun initData() {
        setSwAnimStatus()
        // getScore switches to the Main dispatcher itself before touching views.
        lifecycleScope.launch(Dispatchers.IO) {
            getScore()
        }
    }

    private fun switchHideRank() {

    }

    private fun startSinging() {

    }

    private fun startAdvanced() {
        // Only the type and background change here; the new sType takes effect on the next
        // startPlay.
        sType = 6
        binding.ivBg.setImageResource(R.mipmap.room_game_advanced_bg)
    }

    private fun startNormalSinging() {
        sType = 5
        binding.ivBg.setImageResource(R.mipmap.room_game_normal_bg)
    }

    private fun switchAnimation() {
        val enable =
            MMKV.defaultMMKV().decodeBool("enable.game.animation")
        // decodeBool gives false for a missing key (startPlay animates), so the first toggle turns animation off.
        MMKV.defaultMMKV().encode("enable.game.animation", !enable)
        setSwAnimStatus()
    }

    private fun showBalance() {
        // The balance is re-read after the purchase dialog closes, since a purchase may have
        // changed it.
        val gamePurchaseCoinDialog = GamePurchaseCoinDialog(onDismiss = {
            lifecycleScope.launch(Dispatchers.IO) {
                getScore()
            }
        })
        gamePurchaseCoinDialog.show(parentFragmentManager, gamePurchaseCoinDialog.tag)

    }

    private fun showRecord() {
        val webViewDialog =
            WebViewDialog("https://static.app.example/h5/www/tonality2401/record.html")
        webViewDialog.show(parentFragmentManager, webViewDialog.tag)
    }

    private fun showRule() {

    }

    private fun showRank() {

    }

    private fun showPool() {

    }

    suspend fun getScore() {
        val gamePointResponse = mCommonDialogRepository?.getScore(1)
        withContext(Dispatchers.Main) {
            // A code of 200 shows data.point, 46001 shows 0, and any other code or a null response
            // toasts msg.
            if (gamePointResponse != null && gamePointResponse.code == 200) {
                val balance = gamePointResponse.data?.point.toString()
                binding.tvBalance.text = balance
            } else {
                if (gamePointResponse?.code == 46001) {
                    binding.tvBalance.text = "0"
                } else {
                    ToastUtils.showShort(gamePointResponse?.msg)
                }
            }
        }
    }

    private suspend fun redemption(num: Int) {
        val gamePointResponse = mCommonDialogRepository?.redemption(sType, num, roomID)
        withContext(Dispatchers.Main) {
            // The overlay hides first, and the balance is refreshed after every draw, whether or
            // not it succeeded; the failure toast comes only after that refresh returns.
            binding.flProgress.setVisible(false)
            getScore()
            if (gamePointResponse == null || gamePointResponse.code != 200) {
                ToastUtils.showShort(gamePointResponse?.msg)
            }
        }
    }

    private fun close() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
