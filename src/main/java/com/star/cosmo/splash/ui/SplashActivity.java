package com.star.cosmo.splash.ui;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.splash.databinding.SplashActivityBinding;

import app.data.UserInfoStore;
import helper.MainNavigator;

/**
 * 启动页: after the splash, the main screen when a user is stored, else the login screen.
 */
@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/module_splash/SplashActivity")
public final class SplashActivity extends Hilt_SplashActivity<SplashActivityBinding, SplashViewModel> {

    @Override
    public ViewBinding createBinding() {
        return SplashActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(ViewBinding viewBinding) {
    }

    @Override
    public void observeViewModel() {
        getViewModel().result.observe(this, result -> {
            if (UserInfoStore.Companion.getInstance().isLoggedIn()) {
                MainNavigator.navigateToMain(this);
            } else {
                ARouter.getInstance().build("/module_account/LoginActivity").navigation(this);
            }
            finish();
        });
        getViewModel().getData();
    }
}
