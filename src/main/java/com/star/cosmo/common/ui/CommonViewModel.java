/*
 * Holds shared state for common screens as LiveData fields that screens observe and background
 * tasks fill, plus a remote and a local repository given at construction; it declares no methods
 * of its own, so every update comes from code that writes these fields.
 */
package com.star.cosmo.common.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import java.util.List;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.common.ui.CommonRepository;
import com.star.cosmo.common.ui.LocalCommonRepository;

public final class CommonViewModel extends BaseViewModel {
  public final String TAG = "CommonViewModel";
  public final CommonRepository repository;
  /**
   * Each MutableLiveData starts with no value, so observers receive nothing until a value is
   * posted or set.
   */
  public final MutableLiveData<List<String>> reportReasons = new MutableLiveData<>();
  public final MutableLiveData<AppUpdateInfo> appUpdateInfo = new MutableLiveData<>();
  public final MutableLiveData<Version> version = new MutableLiveData<>();
  public final MutableLiveData<String> message = new MutableLiveData<>();
  public final MutableLiveData<FirstCharge> firstCharge = new MutableLiveData<>();
  public final MutableLiveData<UserCenterData> userCenterData = new MutableLiveData<>();
  public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
  /**
   * Both repositories are final and only set in the constructor, so a view model keeps the same
   * pair for its whole life.
   */
  public final LocalCommonRepository localRepository;

  public CommonViewModel(CommonRepository mRepository, LocalCommonRepository localCommonRepository) {
    this.repository = mRepository;
    this.localRepository = localCommonRepository;
  }
}
