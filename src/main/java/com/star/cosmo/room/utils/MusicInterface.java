package com.star.cosmo.room.utils;

import com.star.cosmo.room.bean.MusicBean;

import java.util.List;

//播放音乐实体管理器的回调
public interface MusicInterface {

    //获取播放的列表
    void obtainNewMusicBean(MusicBean musicBean);
    //获取播放的列表
    void obtainCacheMusicList(List<MusicBean.Music>  musicList);
    //开始播放
    void onStart();
    //暂停播放
    void onPause();
    //播放总时长
    void musicTime(Long progress);
    //播放进度百分比
    void onTimeProgress(Long progress);
    //播放完毕监听
    void onComplete(Long progress);
}
