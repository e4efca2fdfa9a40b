/*
 * Splash screen that only waits for SplashViewModel and then leaves. initRequestData starts
 * getData(). When result gets a value, the screen goes to the main screen if UserInfoStore reports
 * a login, or otherwise to the login route.
 */
package com.star.cosmo.splash.ui;

import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.splash.databinding.SplashActivityBinding;
import com.valtedor.account.ui.account.DefaultViewModelFactoryGetter;
import com.valtedor.account.ui.account.ViewModelExtrasGetter;
import com.valtedor.account.ui.account.ViewModelStoreGetter;

import app.data.UserInfoStore;
import helper.MainNavigator;
import kotlin.jvm.internal.Reflection;

/**
 * 启动页: after the splash, the main screen when a user is stored, else the login screen.
 */
@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/module_splash/SplashActivity")
public final class SplashActivity extends Hilt_SplashActivity<SplashActivityBinding, SplashViewModel> {

    /**
     * ViewModelLazy creates the view model on the first getValue() and returns that same instance
     * after that. getMViewModel() always goes through it.
     */
    public final ViewModelLazy<SplashViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new ViewModelExtrasGetter(this));

    @Override
    public SplashViewModel getMViewModel() {
        return viewModel.getValue();
    }

    @Override
    public SplashActivityBinding createVB() {
        return SplashActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(SplashActivityBinding binding) {
    }

    @Override
    public void initObserve() {
        getMViewModel().result.observe(this, result -> {
            // The login state is checked only when result arrives, not when the splash starts.
            if (UserInfoStore.Companion.getInstance().isLoggedIn()) {
                MainNavigator.navigateToMain(this);
            } else {
                ARouter.getInstance().build("/module_account/LoginActivity").navigation(this);
            }
            // Finishing after either route removes the splash, so Back does not return to it.
            finish();
        });
    }

    @Override
    public void initRequestData() {
        getMViewModel().getData();
    }
}
