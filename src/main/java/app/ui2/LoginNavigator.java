package app.ui2;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.constant.RouteUrl;

/**
 * Opens the login screen, after a logout or when the account's number or password has changed.
 */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    public static void navigateToLogin(Activity activity) {
        ARouter.getInstance().build(RouteUrl.Account.loginActivity).navigation(activity);
    }
}
