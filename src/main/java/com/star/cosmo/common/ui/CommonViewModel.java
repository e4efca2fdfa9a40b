package com.star.cosmo.common.ui;

import androidx.lifecycle.l0_2;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import java.util.List;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.common.ui.CommonRepository;
import com.star.cosmo.common.ui.LocalCommonRepository;

/**
 * Holds one observable holder per result for the common screens. The constructor only stores the
 * two repositories, and every holder starts empty until something outside this constructor sets
 * it.
 */
public final class CommonViewModel extends BaseViewModel {
  public final String TAG = "CommonViewModel";
  public final CommonRepository repository;
  public final l0_2<List<String>> reportReasons = new l0_2<>();
  public final l0_2<AppUpdateInfo> appUpdateInfo = new l0_2<>();
  public final l0_2<Version> version = new l0_2<>();
  public final l0_2<String> message = new l0_2<>();
  public final l0_2<FirstCharge> firstCharge = new l0_2<>();
  public final l0_2<UserCenterData> userCenterData = new l0_2<>();
  public final l0_2<String> errorMessage = new l0_2<>();
  public final LocalCommonRepository localRepository;

  public CommonViewModel(CommonRepository mRepository, LocalCommonRepository localCommonRepository) {
    this.repository = mRepository;
    this.localRepository = localCommonRepository;
  }
}
