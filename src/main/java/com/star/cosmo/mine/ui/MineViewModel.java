package com.star.cosmo.mine.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.UserInfoBean;

import app.mine.ApiHolderViewModel;

import app.viewmodel.BaseViewModel;

/**
 * Profile screen state. The constructor leaves all three holders empty and nothing in this class
 * sets them, so observers must handle an initially empty value.
 */
public final class MineViewModel extends BaseViewModel {

    public final ApiHolderViewModel apiHolder;

    public final MutableLiveData<Integer> pendingCount;

    public final MutableLiveData<UserInfoBean> userInfo;

    public final MutableLiveData<Integer> unreadCount;

    public MineViewModel(ApiHolderViewModel apiHolderViewModel) {
        this.apiHolder = apiHolderViewModel;
        this.userInfo = new MutableLiveData<>();
        this.pendingCount = new MutableLiveData<>();
        this.unreadCount = new MutableLiveData<>();
    }
}
