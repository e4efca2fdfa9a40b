package com.star.cosmo.mine.ui;

import androidx.lifecycle.l0_2;

import com.star.cosmo.mine.bean.UserInfoBean;

import app.mine.ApiHolderViewModel;

import app.viewmodel.BaseViewModel;

/**
 * Profile screen state. The constructor leaves all three holders empty and nothing in this class
 * sets them, so observers must handle an initially empty value.
 */
public final class MineViewModel extends BaseViewModel {

    public final ApiHolderViewModel apiHolder;

    public final l0_2<Integer> pendingCount;

    public final l0_2<UserInfoBean> userInfo;

    public final l0_2<Integer> unreadCount;

    public MineViewModel(ApiHolderViewModel apiHolderViewModel) {
        this.apiHolder = apiHolderViewModel;
        this.userInfo = new l0_2<>();
        this.pendingCount = new l0_2<>();
        this.unreadCount = new l0_2<>();
    }
}
