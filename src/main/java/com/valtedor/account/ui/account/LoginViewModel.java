/*
 * Holds the state of a login screen: the repository passed in, LiveData for a String response and
 * for a message, and the entered phone and verification code, both starting as empty strings.
 */
package com.valtedor.account.ui.account;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.BaseResponse;

import com.valtedor.account.data.LoginRepository;

import app.viewmodel.BaseViewModel;

/**
 * <p> 登录ViewModel </p>
 */
public final class LoginViewModel extends BaseViewModel {
    public final LoginRepository repository;

    public final MutableLiveData<BaseResponse<String>> resultLiveData;

    public final MutableLiveData result;

    public final MutableLiveData<String> message;

    public String phone;

    public String verifyCode;


    public LoginViewModel(LoginRepository loginRepository) {
        repository = loginRepository;

        resultLiveData = new MutableLiveData<>();
        // result is the very same object as resultLiveData, exposed without a type argument.
        result = resultLiveData;

        message = new MutableLiveData<>();

        phone = "";
        verifyCode = "";
    }
}
