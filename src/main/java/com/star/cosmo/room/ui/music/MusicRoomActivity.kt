package com.star.cosmo.room.ui.music

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.room.bean.MusicBean
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils
import cn.renbetia.melody.R
import music.BaseActivity
import music.UploadClickListener
import music.ToggleClickListener
import music.SearchTextWatcher
import music.SearchBinder
import music.PlaybackSeekListener
import music.AvatarClickListener
import app.home.AdapterClickListener
import player.LoadBoxFrameCoroutine
import app.room.MusicItemAdapter
import app.room.databinding.SettingsBinding
import room.dialog.OnClickDispatcher
import refresh.RefreshListener
import app.ui2.setVisible
import kotlin.math.roundToLong

@Route(path = "/module_room/MusicRoomActivity")
class MusicRoomActivity : BaseActivity<SettingsBinding>() {

    val viewModel: RoomMusicViewModel by viewModels()

    private lateinit var adapter: MusicItemAdapter

    override fun createBinding() = SettingsBinding.inflate(layoutInflater)

    private var isPlaying = false


    override fun SettingsBinding.initView() {
        // Player callbacks are routed to this screen's view model
        val store = LoadBoxFrameCoroutine.store.get()
        store.apply {
            listener = viewModel
        }
        this.apply {
            titleBar.apply {
                menu.setVisible(false)
                uploadtBtn.setVisible(true)
                uploadtBtn.setOnClickListener(UploadClickListener())
            }
            fourthTextView.setOnClickListener(OnClickDispatcher(this@initView, 2))
            firstSeekBar.setOnSeekBarChangeListener(PlaybackSeekListener(this@MusicRoomActivity))

            secondSeekBar.apply {
                setOnTouchListener(AvatarClickListener())
                isClickable = false
            }


            adapter = MusicItemAdapter(arrayListOf())
            recyclerView.adapter = adapter
            titleBar.setTitle("我的音乐")
            refreshLayout.setOnRefreshListener(RefreshListener())
            adapter.setOnItemClickListener(AdapterClickListener(this@MusicRoomActivity, 3))
            firstTextView.setOnClickListener(ToggleClickListener())
            editText.addTextChangedListener(SearchTextWatcher(this@MusicRoomActivity))

            SearchBinder(this@MusicRoomActivity).bind(
                store.musicList,
                store.searchResults,
                store.duration,
                store.progress
            )
        }
    }

    override fun observeData() {

        viewModel.searchResults.observe(this) {
            // Null or empty search results keep the current list on screen.
            if (it.isNullOrEmpty()) return@observe
            adapter.data.clear()
            adapter.setList(it)
        }

        viewModel.currentMusic.observe(this) { bean: MusicBean? ->
            val musicBean = bean ?: return@observe
            // An ended list stops further load-more; otherwise the listener is reattached and the
            // page is marked complete so the next scroll loads again.
            if (musicBean.is_ended()) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.setOnLoadMoreListener(PlaybackStopListener)
                adapter.loadMoreModule.loadMoreComplete()
            }

            with(viewBinding()) {
                // During a pull-to-refresh the old rows are cleared first, so the new page
                // replaces the list instead of extending it.
                if (refreshLayout.isRefreshing) {
                    adapter.data.clear()
                    refreshLayout.isRefreshing = false
                }
                (recyclerView.adapter as MusicItemAdapter).addData(musicBean.getList())
            }
        }

        viewModel.musicList.observe(this) {
            if (it == null) return@observe
            // An empty list asks the store to load with true; nothing is added to the adapter.
            if (it.isEmpty()) {
                LoadBoxFrameCoroutine.store.get().loadMusic(true)
            }
            adapter.addData(it)
        }

        viewModel.progress.observe(this) { progress ->
            val progress = progress ?: return@observe
            // Progress is in milliseconds, so 65000 becomes 65 seconds before formatting.
            viewBinding().secondTextView.text = "" + Utils.formattedTime(progress / 1000)
            viewBinding().secondSeekBar.apply {
                val duration = viewModel.duration.value ?: 0L
                progress.apply {
                    // Percent of track played, e.g. 30000 ms of 120000 ms gives 25.0, rounded to
                    // 25.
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
            // Duration is also in milliseconds and is shown in seconds.
            viewBinding().thirdTextView.text = "" + Utils.formattedTime(duration / 1000)
        }

        viewModel.statusText.observe(this) { text ->
            val text = text ?: return@observe
            with(viewBinding()) {
                // Only "onPause" and "onStart" change the button image; any other status leaves it
                // as it is.
                if (text == "onPause") {
                    firstTextView.setBackgroundResource(R.mipmap.room_music_pause_img)
                } else if (text == "onStart") {
                    firstTextView.setBackgroundResource(R.mipmap.room_music_play_img)
                }
            }
        }

    }


    override fun onPlayerDetach() {
        with(LoadBoxFrameCoroutine.store.get()) {
            // Skipped when no listener is set; initView sets the view model as the listener.
            listener?.onPlaylistChanged(playlist)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
