package com.star.cosmo.room.ui.music

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.utils.MusicInterface
import com.star.cosmo.room.utils.MusicPlayerManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The room's music page: the pages of the music list (currentMusic), the songs found by a search,
 * and the player's progress and duration in milliseconds and its status ("onStart", "onPause").
 * The screen sets it as the player's (MusicPlayerManager) listener; the player calls it from its
 * own threads.
 */
class RoomMusicViewModel(private val mRepository: RoomMusicRepository) : BaseViewModel(), MusicInterface {
    val currentMusic = MutableLiveData<MusicBean?>()
    val musicList = MutableLiveData<List<MusicBean.Music>?>()
    val searchResults = MutableLiveData<List<MusicBean.Music>?>()
    val progress = MutableLiveData<Long?>()
    val duration = MutableLiveData<Long?>()
    val statusText = MutableLiveData<String?>()

    /** The next page to ask for. */
    var page = 1

    fun getMusicList(pageSize: Int) {
        viewModelScope.launch {
            mRepository.getMusicList(page, pageSize).catch { it.printStackTrace() }.collect {
                if (it.code == 200 && it.data != null) {
                    page++
                    currentMusic.value = it.data
                } else {
                    ToastUtil.show(it.msg)
                }
            }
        }
    }

    /** The songs of the list read so far whose name or singer holds the text. */
    fun search(text: String) {
        val all = MusicPlayerManager.getInstance().getList().toList()
        searchResults.value = all.filter { it.music_name.contains(text) || it.music_singer.contains(text) }
    }

    override fun obtainNewMusicBean(musicBean: MusicBean?) {
        currentMusic.postValue(musicBean)
    }

    override fun obtainCacheMusicList(musicList: List<MusicBean.Music>?) {
        this.musicList.postValue(musicList?.toList())
    }

    override fun onStart() {
        statusText.postValue("onStart")
    }

    override fun onPause() {
        statusText.postValue("onPause")
    }

    override fun musicTime(progress: Long?) {
        duration.postValue(progress)
    }

    override fun onTimeProgress(progress: Long?) {
        this.progress.postValue(progress)
    }

    override fun onComplete(progress: Long?) {
        statusText.postValue("onComplete")
    }
}
