/*
 * Music screen that lists tracks, shows playback progress and volume, and shares a player
 * singleton with its view model. initView makes the view model the player's callback target, wires
 * the listeners and restores the player's earlier state through PlayerStateBinder. observeData
 * then turns the view model's LiveData into list, progress, time and play-button updates.
 * onDestroy clears the callback target only while it is still this screen's view model, so a
 * target set by another screen is kept.
 */
package com.star.cosmo.room.ui.music

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.room.adapter.MusicAdapter
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.databinding.RoomActivityMusicBinding
import com.star.cosmo.room.utils.MusicPlayerManager
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils
import cn.renbetia.melody.R
import music.BaseActivity
import music.UploadClickListener
import music.ToggleClickListener
import music.SearchTextWatcher
import music.PlayerStateBinder
import music.VolumeSeekListener
import music.ProgressTouchBlocker
import music.MusicItemClickListener
import music.VolumePanelClickListener
import refresh.RefreshListener
import app.ui2.setVisible
import kotlin.math.roundToLong

@Route(path = "/module_room/MusicRoomActivity")
class MusicRoomActivity : BaseActivity<RoomActivityMusicBinding>() {

    val viewModel: RoomMusicViewModel by viewModels()

    private lateinit var adapter: MusicAdapter

    override fun createBinding() = RoomActivityMusicBinding.inflate(layoutInflater)

    private var isPlaying = false


    override fun RoomActivityMusicBinding.initView() {
        // Player callbacks are routed to this screen's view model
        val store = MusicPlayerManager.getInstance()
        store.apply {
            mMusicInterface = viewModel
        }
        this.apply {
            titleBarView.apply {
                menu.setVisible(false)
                uploadtBtn.setVisible(true)
                uploadtBtn.setOnClickListener(UploadClickListener())
            }
            tvValue.setOnClickListener(VolumePanelClickListener(this@initView))
            mSeekBar.setOnSeekBarChangeListener(VolumeSeekListener(this@MusicRoomActivity))

            seekbar.apply {
                // The bar is set only by the progress observer; touches go to ProgressTouchBlocker
                // and clicks are disabled.
                setOnTouchListener(ProgressTouchBlocker())
                isClickable = false
            }


            // The list starts empty and is filled only by the observers below.
            adapter = MusicAdapter(R.layout.room_item_music, arrayListOf())
            rvList.adapter = adapter
            titleBarView.setTitle("我的音乐")
            srLayout.setOnRefreshListener(RefreshListener())
            adapter.setOnItemClickListener(MusicItemClickListener())
            tvPlay.setOnClickListener(ToggleClickListener())
            etSearch.addTextChangedListener(SearchTextWatcher(this@MusicRoomActivity))

            store.restoreStatus(PlayerStateBinder(this@MusicRoomActivity)::bind)
        }
    }

    override fun observeData() {

        viewModel.searchResults.observe(this) {
            // Null or empty results keep the current list instead of blanking it.
            if (it.isNullOrEmpty()) return@observe
            adapter.data.clear()
            adapter.setList(it)
        }

        viewModel.currentMusic.observe(this) { bean: MusicBean? ->
            val musicBean = bean ?: return@observe
            // When the source reports the end, paging stops; otherwise PlaybackStopListener is set
            // again so the next scroll to the bottom asks the player for more.
            if (musicBean.is_ended) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.setOnLoadMoreListener(PlaybackStopListener)
                adapter.loadMoreModule.loadMoreComplete()
            }

            with(viewBinding()) {
                // During a pull-to-refresh the old rows are dropped, so the new page replaces them
                // rather than being appended.
                if (srLayout.isRefreshing) {
                    adapter.data.clear()
                    srLayout.isRefreshing = false
                }
                (rvList.adapter as MusicAdapter).addData(musicBean.list)
            }
        }

        viewModel.musicList.observe(this) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                // An empty list makes the player fetch music with true; the empty list is still
                // added, which changes nothing.
                MusicPlayerManager.getInstance().obtainMusicBean(true)
            }
            adapter.addData(it)
        }

        viewModel.progress.observe(this) { progress ->
            val progress = progress ?: return@observe
            viewBinding().tvTime.text = "" + Utils.formattedTime(progress / 1000)
            viewBinding().seekbar.apply {
                val duration = viewModel.duration.value ?: 0L
                progress.apply {
                    // Example: progress 30000 and duration 120000 give 25.0, so the bar shows 25.
                    // A zero duration makes this Infinity or NaN, which the check below never
                    // uses.
                    val per = (this * 100.0) / duration
                    setProgress(
                        if (duration <= 0 || this <= 0) {
                            0
                        } else {
                            per.roundToLong().toInt()
                        }
                    )
                }
            }
        }

        viewModel.duration.observe(this) {
            val duration = it ?: return@observe
            viewBinding().tvTotalTime.text = "" + Utils.formattedTime(duration / 1000)
        }

        viewModel.statusText.observe(this) { text ->
            val text = text ?: return@observe
            with(viewBinding()) {
                // Only these two statuses switch the button image; any other text leaves it as it
                // is.
                if (text == "onPause") {
                    tvPlay.setBackgroundResource(R.mipmap.room_music_pause_img)
                } else if (text == "onStart") {
                    tvPlay.setBackgroundResource(R.mipmap.room_music_play_img)
                }
            }
        }

    }


    override fun loadPlayerList() {
        with(MusicPlayerManager.getInstance()) {
            // With no callback target registered, the cached list is not passed on.
            mMusicInterface?.obtainCacheMusicList(getList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(MusicPlayerManager.getInstance()) {
            // The identity check leaves a target that another screen set after this one in place.
            if (mMusicInterface === viewModel) {
                mMusicInterface = null
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
