/*
 * Handles the button choice from PrivacyDialogFragment on the login screen. Choice 0 accepts: it
 * saves the consent flag in MMKV, sets the activity's privacyAgreed, refreshes its list adapter,
 * and only then starts the crash reporter and the device-risk SDK. Choice 1 closes LoginActivity,
 * and any other value is ignored.
 */
package com.valtedor.account.ui.account;

import android.content.Context;
import android.os.Build;

import com.star.cosmo.base.BaseApplication;
import app.data.UserInfoStore;

import cn.tongdun.mobrisk.TDRisk;
import cn.renbetia.melody.R;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.MainKt;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PrivacyChoiceListener implements PrivacyDialogFragment.PositiveListener {
    public final LoginActivity activity;
    public final LoginActivity.LoginAdapter adapter;

    public PrivacyChoiceListener(LoginActivity loginActivity, LoginActivity.LoginAdapter loginAdapter) {
        this.activity = loginActivity;
        this.adapter = loginAdapter;
    }

    @Override
    public final void onClickListener(int choice) {
        JSONObject optJSONObject;
        String json;
        LoginActivity loginActivity = this.activity;
        if (choice != 0) {
            if (choice == 1) {
                loginActivity.finish();
                return;
            }
            return;
        }
        // The flag is stored in the mmkv.config store, so the acceptance is kept after this
        // activity ends.
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        mmkv.putBoolean("mmkv.privacy", true);
        loginActivity.privacyAgreed = true;
        this.adapter.notifyDataSetChanged();
        Context context = BaseApplication.context;
        // Crash reporting starts only after consent, and the app id comes from the string
        // resources.
        CrashReport.initCrashReport(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.BUGLY_APP_ID), true);
        UserInfoStore.Companion companion = UserInfoStore.companion;
        String str2 = "";
        // User id, nickname and device model are attached only when a session already exists; the
        // null checks throw if a logged-in store has no user info.
        if (companion.getInstance().isLoggedIn()) {
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            Intrinsics.checkNotNull(loginUserInfo);
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            CrashReport.setUserId(String.valueOf(userInfo.getUser_id()));
            CrashReport.putUserData(BaseApplication.application, "username", userInfo.getNick_name());
            BaseApplication appContext2 = BaseApplication.application;
            String str = Build.MODEL;
            // All whitespace is stripped, so a model of "SM G 991" becomes "SMG991"; a null model
            // gives an empty string.
            CrashReport.setDeviceModel(appContext2, str == null ? "" : str.trim().replaceAll("\\s*", ""));
        }
        TDRisk.init(BaseApplication.getContext());
        JSONObject blackbox = TDRisk.getBlackbox();
        Intrinsics.checkNotNullExpressionValue(blackbox, "getBlackbox()");
        optJSONObject = blackbox.optJSONObject("device_risk_label");
        companion.getInstance();
        // cachedText receives the device_risk_label object as JSON, or an empty string when the
        // blackbox has no such object or serialisation returns null.
        if (optJSONObject != null && (json = MainKt.toJson(optJSONObject)) != null) {
            str2 = json;
        }
        UserInfoStore.cachedText = str2;
    }
}
