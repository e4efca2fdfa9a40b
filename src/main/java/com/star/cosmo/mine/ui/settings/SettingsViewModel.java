package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.l0_2;

import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UserCertification;

import app.mine.ApiHolderViewModel;

import java.util.List;

import app.viewmodel.BaseViewModel;

/**
 * Holds one l0_2 per result. None is filled here; all twelve start empty in the constructor.
 */
public final class SettingsViewModel extends BaseViewModel {

    public final l0_2<Empty> azureApiKey;

    public final l0_2<String> bindWxResult;

    public final l0_2<String> emailText;

    public final l0_2<FaceAuthData> faceAuthData;

    public final l0_2<String> mobileText;

    public final l0_2<String> passwordText;
    public final ApiHolderViewModel repository;

    public final l0_2<List<SettingBean>> settingList;

    public final l0_2<String> stringData;

    public final l0_2<String> unbindWxResult;

    public final l0_2<UserCertification> userCertification;

    public final l0_2<IsSetPassword> userExistResult;

    public final l0_2<IsWhiteList> whiteListStatus;

    /**
     * repository is the only dependency passed in. Each l0_2 is created fresh per instance, so two
     * view models never share result holders.
     */
    public SettingsViewModel(ApiHolderViewModel repository) {
        this.repository = repository;
        this.faceAuthData = new l0_2<>();
        this.stringData = new l0_2<>();
        this.azureApiKey = new l0_2<>();
        this.bindWxResult = new l0_2<>();
        this.userCertification = new l0_2<>();
        this.unbindWxResult = new l0_2<>();
        this.settingList = new l0_2<>();
        this.userExistResult = new l0_2<>();
        this.whiteListStatus = new l0_2<>();
        this.passwordText = new l0_2<>();
        this.mobileText = new l0_2<>();
        this.emailText = new l0_2<>();
    }
}
