/*
 * Bottom sheet for a box-opening game activity: it shows the user's key count, opens 1, 10 or 100
 * boxes, and flips an animation preference kept in MMKV. On each resume it shows a loading dialog,
 * resolves the activity id through getActInfo, then loads detail to set the rank switch and key
 * count. A BoxKeyEvent from EventBus refreshes the key count through getBoxInfo. The text of
 * tvKeyCount is the shared state: fetches write it and tryOpenBox parses it to check whether
 * enough keys remain, while isOpening blocks a second open until the first response is handled.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.gift.JsonUtils
import app.room.databinding.GameBoxBinding
import app.ui2.setVisible
import cn.renbetia.melody.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtil

/**
 * 游戏宝盒对话框 (BottomSheetDialog)
 * 实现宝盒动画效果和宝盒数量选择功能
 */
class GameBoxDialog : BottomSheetDialogFragment() {
    
    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GameBoxBinding
    /**
     * Built in onCreate; while null, every fetch skips its request and sees a null response.
     */
    private var repository: RoomCommonRepository? = null
    
    private var roomId: Int = 0
    /**
     * Seeded from the "act" argument, then replaced by the id that getActInfo returns; every
     * request sends it.
     */
    private var actId: Int = 0  // 从外部传入的活动ID
    /**
     * True from the moment an open starts until its response is handled on Main.
     */
    private var isOpening = false

    private val TOTAL_FRAMES = 8

    private val VIDEO_URL = "https://cdn.example/temp/video.mp4"
    private val BOX_BG_URL = "https://cdn.example/temp/room_game_box_bg.webp"
    
    companion object {
        const val INITIAL_FRAME = 0
    }

    /**
     * Only a 200 response with data updates the count; anything else leaves the shown value as it
     * was.
     */
    private suspend fun fetchBoxInfo() {
        val resp = repository?.let { repo ->
            val json = JsonUtils.createJsonObject("activity_id", actId)
            executeRequest { repo.getBoxInfo(json) }
        }
        withContext(Dispatchers.Main) {
            if(resp != null && resp.code == 200 && resp.data != null){
                val boxInfo = resp.data!!
                binding.tvKeyCount.text = boxInfo.key_count.toString()
            }
        }
    }

    /**
     * Detail is fetched only after a successful activity lookup, so a failure leaves the rank
     * switch and key count untouched.
     */
    private suspend fun fetchGameActivity() {
        val resp = repository?.let { repo ->
            val json = JsonUtils.createJsonObject("act_id", actId)
            executeRequest { repo.getActInfo(json) }
        }
        withContext(Dispatchers.Main) {
            if (resp != null && resp.code == 200 && resp.data != null) {
                val bean = resp.data!!
                // Example: argument act=5 and response act_id=7 gives actId 7; a null act keeps 5.
                this@GameBoxDialog.actId = bean.act?.act_id ?: actId
                fetchActivityDetail()
            }
        }
    }

    /**
     * Checks only the code, so a 200 with null data changes nothing. A missing box or key_count
     * shows "0", which makes every later open report too few keys.
     */
    internal suspend fun fetchActivityDetail() {
        val resp = repository?.let { repo ->
            val json = JsonUtils.createJsonObject("act_id", actId)
            executeRequest { repo.getActDetail(json) }
        }
        withContext(Dispatchers.Main) {
            if (resp != null && resp.code == 200) {
                val dataBean = resp.data
                dataBean?.let { detail ->
                    detail.rank_info?.let { rank ->
                        updateRankSwitch((rank.status ?: 0) == 0)
                    }
                    binding.tvKeyCount.text = detail.box?.key_count?.toString() ?: "0"
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        EventBus.getDefault().register(this)
        // The repository needs a Context, which is only available once the fragment is attached.
        repository = RoomCommonRepository(requireContext())
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用DataBinding方式inflate布局
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_game_box,
            container,
            false
        )
        return binding.root
    }
    
    /**
     * Delivered on Main because of the subscription mode; the refresh itself is launched on IO in
     * lifecycleScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent){
        lifecycleScope.launch(Dispatchers.IO) {
            fetchBoxInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every resume, so returning to the dialog refetches the activity and detail.
     */
    override fun onResume() {
        super.onResume()
        val reference = loadingDialog(this, "加载中...")
        reference.show()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                fetchGameActivity()
            } finally {
                // NonCancellable lets this block run even after lifecycleScope cancels the job;
                // without it the loading dialog would stay up.
                withContext(NonCancellable + Dispatchers.Main) {
                    reference.dismiss()
                }
            }
        }
    }
    
    /**
     * Runs before onResume, so actId already holds the argument value when fetchGameActivity reads
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, and ?: 0 covers null arguments.
        roomId = arguments?.getInt("roomId") ?: 0
        actId = arguments?.getInt("act") ?: 0  // 默认活动ID
        // 恢复动画开关状态
        updateAnimationSwitch()
        
        // 设置初始宝盒状态（静态图）
        showBoxFrame(binding.ivCenter2, false)
        // 在onViewCreated中延迟加载宝盒状态
        CoroutineScope(Dispatchers.IO)
            .launch {
                withContext(Dispatchers.Main) {
                    showBoxFrame(binding.ivCenter2, false)
                }
            }

        // 加载背景
        binding.ivBg.load(BOX_BG_URL)
        
        // 加载宝盒数量选择按钮图片
        binding.iv1.load(R.mipmap.room_game_box_btn_1)
        binding.iv10.load(R.mipmap.room_game_box_btn_10)
        binding.iv100.load(R.mipmap.room_game_box_btn_100)
        
        // 关闭按钮
        binding.btnClose.setOnClickListener { dismiss() }

        binding.btnHome.setOnClickListener { dismiss() }

        binding.btnDialog.setOnClickListener { }

        binding.btnHost.setOnClickListener { }

        binding.btnAction.setOnClickListener { }

        binding.swRank.setOnClickListener { }

        binding.swAnim.setOnClickListener {
            val mmkv = MMKV.defaultMMKV()
            // decodeBool defaults to false, so the first tap stores true; the switch image is
            // refreshed right after.
            mmkv.encode("enable.game.box.animation", !mmkv.decodeBool("enable.game.box.animation"))
            updateAnimationSwitch()
        }
        
        // 设置宝盒数量选择点击事件
        binding.iv1.setOnClickListener { tryOpenBox(1) }
        binding.iv10.setOnClickListener { tryOpenBox(10) }
        binding.iv100.setOnClickListener { tryOpenBox(100) }

        binding.btnOpen.setOnClickListener { }
    }

    /**
     * Makes the view visible, then loads either the last-frame or the first-frame image.
     */
    private fun showBoxFrame(view: ImageView, isLastFrame: Boolean) {
        view.setVisible(true)
        val resId = if (isLastFrame) R.mipmap.room_game_box_last_frame else R.mipmap.room_game_box_first_frame
        view.load(resId)
    }
    
    private fun updateRankSwitch(isEnabled: Boolean) {
        // true maps to the "off" background and false to the "on" one; updateAnimationSwitch uses
        // the same mapping.
        val resId = if (isEnabled) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg
        binding.swRank.load(resId)
    }
    
    private fun updateAnimationSwitch() {
        val mmkv = MMKV.defaultMMKV()
        val isEnabled = mmkv.decodeBool("enable.game.box.animation", false)
        val resId = if (isEnabled) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg
        binding.swAnim.load(resId)
    }
    
    /**
     * 尝试开始宝盒开关动画
     */
    private fun tryOpenBox(boxCount: Int) {
        // Checks run in order: an open in progress, a count not yet loaded, then too few keys.
        if (isOpening) {
            ToastUtil.show("请稍后，正在获取宝盒")
            return
        }
        if(binding.tvKeyCount.text.isNullOrEmpty()){
            ToastUtil.show("正在初始化游戏")
            return
        }

        // Example: count "12" with boxCount 100 shows the shortage toast and dismisses after 500
        // ms.
        val keyCount = binding.tvKeyCount.text.toString().toInt()
        if(boxCount > keyCount){
            ToastUtil.show("宝箱钥匙不足")
            // Posting the dismissal lets the toast appear before the sheet closes.
            binding.root.postDelayed({
                dismiss()
            }, 500)
            return
        }
        // Set before launching, so taps made during the animation or the request are rejected.
        isOpening = true

        showBoxFrame(binding.ivCenter2, false)
        // 根据动画开关决定是否执行动画
        val mmkv = MMKV.defaultMMKV()
        val enableAnimation = mmkv.decodeBool("enable.game.box.animation")
        // Five cycles of 100 ms on the last frame and 500 ms on the first take about 3 s, then the
        // last frame holds during the request.
        if (enableAnimation) {
            // 执行宝盒开关动画
            CoroutineScope(Dispatchers.IO)
                .launch {
                    withContext(Dispatchers.Main) {
                        repeat(5) {
                            showBoxFrame(binding.ivCenter2, true)
                            delay(100)
                            showBoxFrame(binding.ivCenter2, false)
                            delay(500)
                        }
                        showBoxFrame(binding.ivCenter2, true)
                    }
                    // openBox is sent only after the animation finishes.
                    val resp = repository?.let { repo -> executeRequest { repo.openBox(actId, boxCount) } }
                    withContext(Dispatchers.Main) {
                        // Cleared whether the open succeeded, failed or returned null, so the user
                        // can try again.
                        isOpening = false
                        // 恢复初始静态状态
                        showBoxFrame(binding.ivCenter2, false)
                        if (resp != null && resp.code == 200 && resp.data != null) {
                            // The server's remaining count replaces the display and becomes the
                            // limit for the next open.
                            binding.tvKeyCount.text = resp.data!!.key_count.toString()
                        } else {
                            ToastUtil.show(resp?.msg)
                        }
                    }
                }
        } else {
            // 跳过动画，直接请求接口
            CoroutineScope(Dispatchers.IO)
                .launch {
                    val resp = repository?.let { repo -> executeRequest { repo.openBox(actId, boxCount) } }
                    withContext(Dispatchers.Main) {
                        isOpening = false
                        // 恢复初始静态状态
                        showBoxFrame(binding.ivCenter2, false)
                        if (resp != null && resp.code == 200 && resp.data != null) {
                            binding.tvKeyCount.text = resp.data!!.key_count.toString()
                        } else {
                            ToastUtil.show(resp?.msg)
                        }
                    }
                }
        }
    }
}
