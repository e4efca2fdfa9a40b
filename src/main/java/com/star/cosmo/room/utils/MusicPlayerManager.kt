/*
 * Keeps one background-music player for a voice room: it pages a music list from
 * CommonDialogRepository into an in-memory list, then plays entries by their list position through
 * the shared TRTCVoiceRoom audio effect manager and publishes the sound to the room. The list
 * position also serves as the music task id, so mBGMId names both the current track and the task
 * that stop, pause, resume and volume calls target. Play state lives in mIsPlaying and mIsPause,
 * which are set by the player observer and by onPlayClick. Progress, duration and completion are
 * pushed to the one registered MusicInterface. getInstance creates a single instance lazily.
 */
package com.star.cosmo.room.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.ui.dialog.CommonDialogRepository
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicPlayerManager {

    var mMusicInterface: MusicInterface? = null

    private var mIsPlaying: Boolean = false // 当前状态是正在播放

    private var mIsPause: Boolean = false // 暂停

    internal var mTime: Long = 0  // 总时长

    /**
     * Page number to request next. It rises after each successful page and returns to 0 on
     * refresh.
     */
    private var index = 0

    private var pageSize = 50

    private val list: MutableList<MusicBean.Music> = mutableListOf()

    /**
     * -1 means nothing has started yet. Any other value is both the index into list and the
     * engine's music task id.
     */
    private var mBGMId = -1 //当前播放的id

    var mBGMVolume = 40 //音量大小

    private var mCommonDialogRepository: CommonDialogRepository? =
        CommonDialogRepository(BaseApplication.context)

    /**
     * Read again from the shared TRTCVoiceRoom on every access rather than stored, so each call
     * uses whatever manager it currently returns.
     */
    private val audioEffectManager: TXAudioEffectManager?
        get() = TRTCVoiceRoom.sharedInstance(BaseApplication.context)
            .audioEffectManager

    fun getList(): MutableList<MusicBean.Music> {
        return list
    }

    fun setBGMVolume(mVolume: Int) { //音量大小
        mBGMVolume = mVolume
        // The new volume is always stored. It reaches the engine now only if a track id exists;
        // otherwise nextMusic applies it as the publish volume when the next track starts.
        if (audioEffectManager != null && mBGMId != -1) {
            audioEffectManager?.setMusicPlayoutVolume(mBGMId, mVolume)
            audioEffectManager?.setMusicPublishVolume(mBGMId, mVolume)
        }
    }

    fun setMusicInterface(musicInterface: MusicInterface) {
        this.mMusicInterface = musicInterface
    }

    /**
     *  停止
     */
    fun stopPlayMusic() {
        if (mBGMId > -1) {
            audioEffectManager?.stopPlayMusic(mBGMId)
        }
        mIsPlaying = false
        mIsPause = false
    }

    private fun nextMusic(pos: Int): TXAudioEffectManager.AudioMusicParam {
        val music = list[pos]
        // A new track starts with local playout fixed at 30 while the published level uses
        // mBGMVolume. With the default of 40, the room hears 40 and the local player hears 30
        // until setBGMVolume runs.
        audioEffectManager!!.setMusicPlayoutVolume(pos, 30)
        audioEffectManager!!.setMusicPublishVolume(pos, mBGMVolume)
        val param = TXAudioEffectManager.AudioMusicParam(pos, music.music_path)
        param.publish = true
        return param
    }

    fun onPlayClick() {
        // Three cases: while playing it pauses; when neither playing nor paused it restarts the
        // current track from the beginning, or does nothing if no track was chosen; when paused it
        // resumes.
        if (mIsPlaying) {
            mMusicInterface?.onPause()
            mIsPlaying = false
            mIsPause = true
            audioEffectManager!!.pausePlayMusic(mBGMId)
        } else {
            if (!mIsPause) {
                if (mBGMId != -1) {
                    playMusic(mBGMId)
                }
                return
            }
            mMusicInterface?.onStart()
            audioEffectManager!!.resumePlayMusic(mBGMId)
            mIsPlaying = true
            mIsPause = false
        }


    }

    fun restoreStatus(status: (Boolean, Boolean, Long, Int) -> Unit) {
        status(mIsPlaying, mIsPause, mTime, mBGMVolume)
    }

    fun onClickItem(pos: Int) {
        playMusic(pos)
    }

    fun playMusic(pos: Int) {
        // The previous task is stopped before its id is replaced, because afterwards nothing
        // refers to it.
        if (mBGMId != -1) {
            audioEffectManager!!.stopPlayMusic(mBGMId)
        }
        mBGMId = pos
        val param = nextMusic(pos)
        LogUtils.i("startPlay ${param.toJson()}")
        audioEffectManager!!.startPlayMusic(param)
        audioEffectManager?.setMusicObserver(
            mBGMId,
            object : TXAudioEffectManager.TXMusicPlayObserver {
                override fun onStart(taskId: Int, errCode: Int) {
                    // The state becomes "playing" only when the engine reports the start, not when
                    // startPlayMusic is called.
                    mIsPlaying = true
                    mIsPause = false
                    updateMusicTotalTimeView(param.path) {
                        mTime = it
                        mMusicInterface?.musicTime(it)
                    }
                    mMusicInterface?.onStart()
                }

                override fun onPlayProgress(
                    taskId: Int, progress: Long, total: Long
                ) {
                    mMusicInterface?.onTimeProgress(progress)
                }

                override fun onComplete(taskId: Int, status: Int) {
                    mMusicInterface?.onComplete(0)
                    // 播放完后自动播放下一首，最后一首之后回到第一首
                    val nextIndex = if (pos < list.size - 1) pos + 1 else 0
                    playMusic(nextIndex)
                }


            }
        )
    }


    fun updateMusicTotalTimeView(
        path: String, action: ((timeMs: Long) -> Unit)? = null

    ) {
        if (audioEffectManager == null) {
            return
        }
        // The duration lookup runs on a new thread, and action is invoked on that same background
        // thread.
        Thread {
            val musicDurationInMS = audioEffectManager?.getMusicDurationInMS(path)!!
            action?.invoke(musicDurationInMS)
        }.start()
    }

    fun getMusicList() {
        mMusicInterface?.obtainCacheMusicList(list)
    }

    fun obtainMusicBean(isRefresh: Boolean = false) {
        // A refresh empties the list and restarts paging before the request is sent.
        if (isRefresh) {
            index = 0
            list.clear()
        }
        CoroutineScope(Dispatchers.IO).launch {
            val response = mCommonDialogRepository?.getMusicList(index, pageSize)
            if (response?.code == 200) {
                index++
                response.data?.let {
                    // The listener receives the new page before it is appended, so during this
                    // callback list does not yet contain it.
                    mMusicInterface?.obtainNewMusicBean(it)
                    list.addAll(it.list)
                }
            } else {
                // On a failed or missing response the page counter stays the same, so the next
                // call asks for that page again.
                ToastUtils.showShort(response?.msg)
            }
        }
    }

    companion object {

        @Volatile
        private var instance: MusicPlayerManager? = null

        @JvmStatic
        fun getInstance(): MusicPlayerManager {
            // Double-checked locking: the volatile field is checked again inside synchronized, so
            // only one instance is ever created.
            return instance ?: synchronized(this) {
                instance ?: MusicPlayerManager().also { instance = it }
            }
        }

    }
}
