package helper;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.constant.RouteUrl;

/**
 * Opens the main screen (its tabs) after the splash or a login.
 */
public final class MainNavigator {

    private MainNavigator() {
    }

    public static void navigateToMain(Activity activity) {
        ARouter.getInstance().build(RouteUrl.Main.MainActivity).navigation(activity);
    }
}
