/*
 * Shows a bottom-sheet game dialog for one room activity, reading the room and activity ids from
 * its arguments. Each loader sends its request on the IO dispatcher through the shared repository,
 * then passes the result, possibly null, to an apply function on the main thread. Activity detail
 * loads once when the view is created. Activity info and rank reload on every resume under one
 * job, which pause cancels. Starting play shows the progress area, may play an asset animation,
 * and fetches game progress.
 */
package room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import app.relation.ClickHandler2
import app.dialog.BoxComposeClickListener
import app.dialog.ComposeDialogClickListener
import app.dialog.GameLevelClickListener
import app.dialog.RoomClickListener
import app.gift.JsonUtils
import app.moments.ui.ComposeClickListener
import app.moments.ui.MomentsClickHandler
import app.room.databinding.GameSingingDialogBinding
import app.ui3.ActionClickListener
import app.ui3.FragmentClickListener
import app.ui2.setVisible
import cn.renbetia.melody.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadSvgaFromAssets
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mine.settings.handlers.SettingsClickHandler
import room.rank2.LoveRankClickListener

class GameSingingDialog : BottomSheetDialogFragment() {
    private lateinit var binding: GameSingingDialogBinding
    private var roomId: Int = 0
    private var actId: Int = 0
    /**
     * Created in onCreate. While it is null, every loader passes null to its apply step.
     */
    private var repository: RoomCommonRepository? = null
    private var showing = false
    /**
     * Handle for the resume-time loads. onPause and the next onResume cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Passed unchanged as the first argument to getGameProgress.
     */
    private var status = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style has to be applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, R.layout.room_dialog_game_singing, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        showing = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling also cancels both child loads and runs the finally block that closes the
        // loading dialog.
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        showing = true

        val loading = loadingDialog("加载中...")
        loading.show()

        // Both loads start together. The loading dialog closes after both jobs have been
        // joined, or when the loads are cancelled, and it is closed on the main thread.
        loadJob?.cancel()
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            // 并行加载两个数据
            val jobs = mutableListOf<Job>()

            try {
                // Children launched here inherit the IO dispatcher and are cancelled along with
                // loadJob.
                jobs.add(launch { loadActivityInfo() })

                jobs.add(launch { loadActRank() })

                // Without these joins the try body would end right after launching, and the
                // finally block would close the loading dialog before the data arrives.
                jobs.forEach { job -> job.join() }
            } finally {
                // NonCancellable lets the dismissal run even after the job was cancelled. The
                // switch to Main is needed because the job runs on IO.
                withContext(NonCancellable + Dispatchers.Main) { loading.dismiss() }
            }
        }
    }

    fun updateRankSwitch(show: Boolean) {
        val url = if (show) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg
        binding.swRank.load(url)
    }

    fun updateAnimSwitch() {
        // An unset flag reads as false and selects the on image. A stored true selects the off
        // image.
        val url = if (MMKV.defaultMMKV().decodeBool("enable.game.animation", false)) {
            R.mipmap.room_game_off_bg
        } else {
            R.mipmap.room_game_on_bg
        }
        binding.swAnim.load(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or missing keys give 0, so the requests then go out with id 0.
        roomId = arguments?.getInt("roomId") ?: 0
        actId = arguments?.getInt("act") ?: 0

        updateAnimSwitch()

        // This load is not held in loadJob, so pausing does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            loadActDetail()
        }

        binding.ivClose.setOnClickListener(ClickHandler2(this, 3))
        binding.tvPlayTen.setOnClickListener(ComposeDialogClickListener(this, 1))
        binding.tvPlayOnce.setOnClickListener(FragmentClickListener(this, 2))
        binding.ivBox.setOnClickListener(BoxComposeClickListener(this, 1))

        binding.tvPlayHundred.setOnClickListener(ComposeClickListener(this, 3))
        binding.ivSetting.setOnClickListener(SettingsClickHandler(this, 1))
        binding.swAnim.setOnClickListener(ActionClickListener(this, 3))
        binding.swRank.setOnClickListener(MomentsClickHandler(this, 2))

        binding.tvLevel.setOnClickListener(GameLevelClickListener(this, 1))

        binding.ivRule.setOnClickListener(RoomClickListener(this, 1))
        binding.ivRank.setOnClickListener(LoveRankClickListener(this, 1))
        binding.ivRecord.setOnClickListener(DialogClickListener(this, 0))
        binding.ivPrize.setOnClickListener(business.prettynumber.ActionClickListener(this, 3))
    }

    fun startPlay(d: Int) {
        setVisible(binding.flProgress, true)

        // With no default given, an unset flag reads as false, so the asset animation plays unless
        // the flag was stored as true.
        if (!MMKV.defaultMMKV().decodeBool("enable.game.animation")) {
            loadSvgaFromAssets("room_game.svga", binding.svAnim, BooleanNoOpLambda)
        }

        // Like the detail load, this request is not tied to loadJob and keeps running after
        // onPause.
        CoroutineScope(Dispatchers.IO).launch {
            loadGameProgress(d)
        }
    }

    internal suspend fun loadActivityInfo() {
        val r = repository?.let { r ->
            val json = JsonUtils.createJsonObject("activity_id", actId)
            executeRequest(ScoreRequestCoroutine(r, json))
        }
        // The apply step always runs on Main, even when r is null because the repository was
        // missing or the request returned null.
        withContext(Dispatchers.Main) { applyActivityInfo(r, this@GameSingingDialog) }
    }

    private suspend fun loadActDetail() {
        val r = repository?.let { r ->
            val json = JsonUtils.createJsonObject("act_id", actId)
            executeRequest(FetchGameActivityRequest(r, json))
        }
        withContext(Dispatchers.Main) { applyActDetail(r, this@GameSingingDialog) }
    }

    private suspend fun loadActRank() {
        val r = repository?.let { r ->
            val json = JsonUtils.createJsonObject("act_id", actId)
            executeRequest(FetchActivityDetailRequest(r, json))
        }
        withContext(Dispatchers.Main) { applyActRank(r, this@GameSingingDialog) }
    }

    private suspend fun loadGameProgress(d: Int) {
        val r = repository?.let { r ->
            r.getGameProgress(status, d, roomId)
        }
        withContext(Dispatchers.Main) { applyGameProgress(r, this@GameSingingDialog) }
    }
}
