/*
 * Keeps the settings view model's state as public final LiveData fields that screens observe
 * directly, beside the MineRepository passed to the constructor. Nothing in this class reads the
 * repository or sets a value, so observers see nothing until other code posts one.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UserCertification;

import com.star.cosmo.mine.ui.MineRepository;

import java.util.List;

import app.viewmodel.BaseViewModel;

/**
 * Holds one MutableLiveData per result. None is filled here; all fifteen start empty in the constructor.
 */
public final class SettingsViewModel extends BaseViewModel {

    /**
     * Shares the Empty type with emptyResult, so the two are told apart only by which field is
     * observed.
     */
    public final MutableLiveData<Empty> azureApiKey;

    public final MutableLiveData<String> bindWxResult;

    public final MutableLiveData<String> emailText;

    public final MutableLiveData<FaceAuthData> faceAuthData;

    public final MutableLiveData<String> mobileText;

    public final MutableLiveData<String> passwordText;
    /**
     * The only field that is not LiveData; it is stored as given with no null check.
     */
    public final MineRepository repository;

    /**
     * One value carries the whole SettingBean list, so each update replaces the list rather than
     * adding to it.
     */
    public final MutableLiveData<List<SettingBean>> settingList;

    public final MutableLiveData<String> stringData;

    public final MutableLiveData<String> stringResult;

    public final MutableLiveData<String> toastMessage;

    public final MutableLiveData<Empty> emptyResult;

    public final MutableLiveData<String> unbindWxResult;

    public final MutableLiveData<UserCertification> userCertification;

    /**
     * Despite its name it holds IsSetPassword values, and observers must expect that type.
     */
    public final MutableLiveData<IsSetPassword> userExistResult;

    public final MutableLiveData<IsWhiteList> whiteListStatus;

    /**
     * repository is the only dependency passed in. Each MutableLiveData is created fresh per instance, so two
     * view models never share result holders.
     */
    public SettingsViewModel(MineRepository repository) {
        // A MutableLiveData built with no argument stays unset until setValue or postValue is
        // called on it.
        this.repository = repository;
        this.faceAuthData = new MutableLiveData<>();
        this.stringData = new MutableLiveData<>();
        this.stringResult = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.emptyResult = new MutableLiveData<>();
        this.azureApiKey = new MutableLiveData<>();
        this.bindWxResult = new MutableLiveData<>();
        this.userCertification = new MutableLiveData<>();
        this.unbindWxResult = new MutableLiveData<>();
        this.settingList = new MutableLiveData<>();
        this.userExistResult = new MutableLiveData<>();
        this.whiteListStatus = new MutableLiveData<>();
        this.passwordText = new MutableLiveData<>();
        this.mobileText = new MutableLiveData<>();
        this.emailText = new MutableLiveData<>();
    }
}
