package com.valtedor.account.ui.account;

import androidx.lifecycle.l0_2;

import com.star.cosmo.common.bean.BaseResponse;

import com.valtedor.account.data.LoginRepository;

import app.viewmodel.BaseViewModel;

/**
 * <p> 登录ViewModel </p>
 */
public final class LoginViewModel extends BaseViewModel {
    public final LoginRepository repository;

    public final l0_2<BaseResponse<String>> resultLiveData;

    /**
     * The same object as resultLiveData, exposed under a second name without its type parameter.
     */
    public final l0_2 result;

    public final l0_2<String> message;

    public String phone;

    public String verifyCode;


    public LoginViewModel(LoginRepository loginRepository) {
        repository = loginRepository;

        resultLiveData = new l0_2<>();
        result = resultLiveData;

        message = new l0_2<>();

        // Phone and code start as empty strings rather than null.
        phone = "";
        verifyCode = "";
    }
}
