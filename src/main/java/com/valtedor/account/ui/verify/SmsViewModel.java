/*
 * Holds the login repository and the LiveData streams for the SMS screen: send result and message,
 * toast text, and login result.
 */
package com.valtedor.account.ui.verify;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.common.bean.Empty;
import com.valtedor.account.data.LoginRepository;

import com.star.cosmo.common.bean.LoginUserInfoBean;

public final class SmsViewModel extends BaseViewModel {
    public final LoginRepository repository;

    public final MutableLiveData<Empty> sendResult;

    public final MutableLiveData<String> sendMessage;

    public final MutableLiveData<String> toastMessage;

    public final MutableLiveData<LoginUserInfoBean> loginResultSource;

    public final MutableLiveData<LoginUserInfoBean> loginResult;

    public SmsViewModel(LoginRepository repository) {
        super();
        this.repository = repository;
        this.sendResult = new MutableLiveData();
        this.sendMessage = new MutableLiveData();
        this.toastMessage = new MutableLiveData();
        this.loginResultSource = new MutableLiveData();
        // loginResult is the same object as loginResultSource, so a value set on loginResultSource
        // reaches observers of loginResult.
        this.loginResult = loginResultSource;
    }
}
