package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the app's screens by their ARouter path.
 */
public final class Router {
    private Router() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
