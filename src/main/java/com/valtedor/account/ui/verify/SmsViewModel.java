package com.valtedor.account.ui.verify;

import androidx.lifecycle.l0_2;

import app.viewmodel.BaseViewModel;

import account.data.CancelResult;
import com.valtedor.account.data.LoginRepository;

import com.star.cosmo.common.bean.LoginUserInfoBean;

public final class SmsViewModel extends BaseViewModel {
    public final LoginRepository repository;

    public final l0_2<CancelResult> sendResult;

    public final l0_2<String> sendMessage;

    public final l0_2<String> toastMessage;

    public final l0_2<LoginUserInfoBean> loginResultSource;

    public final l0_2<LoginUserInfoBean> loginResult;

    /**
     * loginResult is the same instance as loginResultSource. A value set on loginResultSource
     * reaches observers of loginResult.
     */
    public SmsViewModel(LoginRepository repository) {
        super();
        this.repository = repository;
        this.sendResult = new l0_2();
        this.sendMessage = new l0_2();
        this.toastMessage = new l0_2();
        this.loginResultSource = new l0_2();
        this.loginResult = loginResultSource;
    }
}
