package com.star.cosmo.mine.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.UserInfoBean;

import app.viewmodel.BaseViewModel;

/**
 * Profile screen state. The constructor leaves all three holders empty; MineViewModelRequests fills
 * mUserInfo, so observers must handle an initially empty value.
 */
public final class MineViewModel extends BaseViewModel {

    public final MineRepository apiHolder;

    public final MutableLiveData<Integer> pendingCount;

    public final MutableLiveData<UserInfoBean> mUserInfo;

    public final MutableLiveData<Integer> unreadCount;

    public MineViewModel(MineRepository mineRepository) {
        this.apiHolder = mineRepository;
        this.mUserInfo = new MutableLiveData<>();
        this.pendingCount = new MutableLiveData<>();
        this.unreadCount = new MutableLiveData<>();
    }
}
