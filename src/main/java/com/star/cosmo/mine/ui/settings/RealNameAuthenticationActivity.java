/*
 * Runs the real-name verification screen. The confirm button is bound to a
 * ConfirmAuthClickListener, and initObserve wires five SettingsViewModel LiveData streams to the
 * screen. Face-auth data from the server starts the face verification SDK with the logged-in
 * user's ID. A value on emptyResult launches a certification reload. A loaded certification marks
 * the cached user as verified, posts a MineEvent, opens RealNameActivity with the certification as
 * JSON and finishes this screen. Error strings become toasts, and the loading view is hidden by
 * every branch except face-auth start and the reload trigger.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.dialog.ToolbarBackClickListener;
import cn.renbetia.melody.R;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.databinding.RealNameSettingBinding;
import org.greenrobot.eventbus.EventBus;
import app.ui2.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.LambdaObserver;
import router.Router;
import toast.ToastUtil;
import app.data.UserInfoStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.MineEvent;
import com.star.cosmo.mine.bean.UserCertification;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import handlers.ConfirmAuthClickListener;
import mine.settings.handlers.RealNameBaseActivity;
import mine.settings.handlers.RealNameFaceLoginListenerOne;
import mine.settings.handlers.RealNameFaceLoginListenerTwo;
import mine.settings.handlers.FetchCertificationTask;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_mine/RealNameAuthenticationActivity")
public final class RealNameAuthenticationActivity extends RealNameBaseActivity {
    public final String TAG = "RealNameAuthenticationActivity";
    /**
     * Resolved on first getValue, not at field initialisation: only then do the getters ask this
     * activity for its store, factory and extras, so the model must not be read before the
     * activity is attached. Later reads return the cached instance, which is held in the
     * activity's ViewModelStore.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new AuthViewModelStoreGetter(this), new AuthViewModelFactoryGetter(this), new AuthCreationExtrasGetter(this));

    /**
     * Static, so it takes the activity as a parameter. It hides the loading view and logs the
     * error's domain, code, description and reason. Only the parameter-error domain also produces
     * a toast; any other domain is only logged, and Objects.equals tolerates a null domain.
     */
    public static final void onLoginFailed(RealNameAuthenticationActivity realNameAuthenticationActivity, WbFaceError wbFaceError) {
        Log.i(realNameAuthenticationActivity.TAG, "onLoginFailed!");
        LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoading(), false);
        String domain = wbFaceError.getDomain();
        String code = wbFaceError.getCode();
        String desc = wbFaceError.getDesc();
        String reason = wbFaceError.getReason();
        Log.d(realNameAuthenticationActivity.TAG, "登录失败！domain=" + domain + " ;code= " + code + " ;desc=" + desc + ";reason=" + reason);
        if (Objects.equals(wbFaceError.getDomain(), "WBFaceErrorDomainParams")) {
            ToastUtil.show("传入参数有误！" + wbFaceError.getDesc());
        }
    }

    /**
     * Casts the lazily resolved model; getMViewModel delegates here so the base class and this
     * screen use the same instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    @Override
    public final SettingsViewModel getMViewModel() {
        return getViewModel();
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RealNameSettingBinding realNameSettingBinding = (RealNameSettingBinding) viewBinding;
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Light status bar icons here, unlike RealNameActivity, which asks for dark ones.
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        Toolbar toolbar = ((RealNameSettingBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar is called only after setSupportActionBar installs the toolbar; the
        // null check still guards a missing bar before the up arrow is enabled.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 3));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        TextView confirm = realNameSettingBinding.confirm;
        // Confirm is the only input wired on this screen; initListener stays empty.
        ViewExtensionsKt.setDebouncedClickListener(confirm, new ConfirmAuthClickListener(this));
    }

    @Override
    public final void initObserve() {
        // Each observer below uses this activity as lifecycle owner, so LiveData delivers only
        // while the activity is at least started and drops the observer on destroy; every observer
        // also ignores null values.
        LiveData faceAuthData = getViewModel().faceAuthData;
        // Starts the cloud face verification once the server returned the auth data
        final class FaceAuthObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    FaceAuthData data = (FaceAuthData) value;
                    RealNameAuthenticationActivity activity = RealNameAuthenticationActivity.this;
                    String tag = activity.TAG;
                    Log.d(tag, "openCloudFaceService");
                    UserInfoStore.Companion companion = UserInfoStore.Companion;
                    // Nothing happens when no user is logged in. When one is, the stored login
                    // bean and its user info must both exist, or requireNonNull throws
                    // NullPointerException.
                    if (companion.getInstance().isLoggedIn()) {
                        LoginUserInfoBean bean = companion.getInstance().getLoginUserInfo();
                        Objects.requireNonNull(bean);
                        UserInfoBean userInfo = bean.getUserInfo();
                        Objects.requireNonNull(userInfo);
                        int userId = userInfo.getUser_id();
                        Bundle bundle = new Bundle();
                        // The input combines the server's face ID, order number, app ID, version,
                        // nonce, sign and license with grade mode and the user ID as a decimal
                        // string; a user ID of 1024, for example, is passed as "1024".
                        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(data.getFaceId(),
                                data.getOrderNo(), data.getAppId(), data.getVersion(), data.getNonce(),
                                String.valueOf(userId), data.getSign(), FaceVerifyStatus.Mode.GRADE, data.getLicense());
                        Log.e(tag, "inputData orderNo:" + data.getOrderNo());
                        // Options sent along with the input: Chinese UI language, no video upload,
                        // no voice playback, ID-card comparison and logging turned off.
                        bundle.putSerializable("inputData", inputData);
                        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
                        bundle.putBoolean("videoUpload", false);
                        bundle.putBoolean("playVoice", false);
                        bundle.putString("compareType", "idCard");
                        bundle.putBoolean("isEnableLog", false);
                        Log.d(tag, "WbCloudFaceVerifySdk initSdk");
                        // The advanced flag picks initAdvSdk with RealNameFaceLoginListenerOne,
                        // otherwise initSdk with RealNameFaceLoginListenerTwo; both listeners
                        // receive this activity and the same auth data.
                        if (data.isAdv()) {
                            WbCloudFaceVerifySdk.getInstance().initAdvSdk(activity, bundle, new RealNameFaceLoginListenerOne(activity, data));
                        } else {
                            WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new RealNameFaceLoginListenerTwo(activity, data));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public FaceAuthObserver() {
                super(1);
            }
        }
        faceAuthData.observe(this, new LambdaObserver(2, new FaceAuthObserver()));
        LiveData stringData = getViewModel().stringData;
        // A non-null string here is shown as a toast and ends the loading state;
        // ToastErrorObserver below does exactly the same for stringResult.
        final class ServerErrorObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    String message = (String) value;
                    BaseActivity activity = RealNameAuthenticationActivity.this;
                    ToastUtil.show(message);
                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                }
                return Unit.INSTANCE;
            }

            public ServerErrorObserver() {
                super(1);
            }
        }
        stringData.observe(this, new LambdaObserver(2, new ServerErrorObserver()));
        LiveData emptyResult = getViewModel().emptyResult;
        // Reloads the certification once the submission succeeded
        final class EmptyResultObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // Signals a successful submission; the emitted value itself is not read. A
                // FetchCertificationTask for the model is launched in its scope.
                if (value != null) {
                    SettingsViewModel model = RealNameAuthenticationActivity.this.getViewModel();
                    // The loading view is left visible here; it is hidden later by
                    // CertificationObserver or by one of the error observers.
                    ViewModelLaunch.launch(model, new FetchCertificationTask(model, null));
                }
                return Unit.INSTANCE;
            }

            public EmptyResultObserver() {
                super(1);
            }
        }
        emptyResult.observe(this, new LambdaObserver(2, new EmptyResultObserver()));
        LiveData stringResult = getViewModel().stringResult;
        final class ToastErrorObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    String message = (String) value;
                    BaseActivity activity = RealNameAuthenticationActivity.this;
                    ToastUtil.show(message);
                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                }
                return Unit.INSTANCE;
            }

            public ToastErrorObserver() {
                super(1);
            }
        }
        stringResult.observe(this, new LambdaObserver(2, new ToastErrorObserver()));
        LiveData userCertification = getViewModel().userCertification;
        // Marks the user as verified and opens the screen showing the certification
        final class CertificationObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    UserCertification certification = (UserCertification) value;
                    RealNameAuthenticationActivity activity = RealNameAuthenticationActivity.this;
                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                    // The verified flag is set on the cached user info object in place. A missing
                    // login bean or user info skips only this step, and the event and navigation
                    // still run.
                    LoginUserInfoBean bean = UserInfoStore.Companion.getInstance().getLoginUserInfo();
                    UserInfoBean userInfo;
                    if (bean != null) {
                        userInfo = bean.getUserInfo();
                    } else {
                        userInfo = null;
                    }
                    if (userInfo != null) {
                        userInfo.setIdentity_verified(1);
                    }
                    // Subscribers on the default EventBus receive the certification wrapped in a
                    // MineEvent built with 1.
                    MineEvent event = new MineEvent(1, certification);
                    EventBus.getDefault().post(event);
                    Router.getInstance();
                    // The JSON goes under "extraCommon", the same key RealNameActivity's lazy
                    // parses. Calling finish after navigation removes this form from the back
                    // stack, so going back skips it.
                    Router.build("/module_mine/RealNameActivity").withString("extraCommon", MainKt.toJson(certification))
                            .navigation(activity);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            public CertificationObserver() {
                super(1);
            }
        }
        userCertification.observe(this, new LambdaObserver(2, new CertificationObserver()));
        LiveData toastMessage = getViewModel().toastMessage;
        // toastMessage only ends the loading state here; its text is not shown.
        final class LoadingObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    LoadingViewKt.toggleVisibility(RealNameAuthenticationActivity.this.getLoading(), false);
                }
                return Unit.INSTANCE;
            }

            public LoadingObserver() {
                super(1);
            }
        }
        toastMessage.observe(this, new LambdaObserver(2, new LoadingObserver()));
    }

    @Override
    public final void initListener() {}

    @Override
    public final ViewBinding createVB() {
        View view = getLayoutInflater().inflate(R.layout.mine_real_name_setting_activity, null, false);
        // This is the same checked lookup as RealNameActivity.createBinding: id follows the
        // current lookup, so a missing idEditText1, for example, makes the exception name
        // R.id.idEditText1.
        int id = R.id.accountEditText;
        AppCompatEditText accountEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (accountEditText != null) {
            id = R.id.confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirm != null) {
                id = R.id.idEditText1;
                AppCompatEditText idEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                if (idEditText != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new RealNameSettingBinding((LinearLayoutCompat) view, accountEditText, confirm, idEditText, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
