package app.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import kotlin.jvm.internal.Intrinsics;
import router.Router;

/**
 * 路由工具类
 */
public final class RouteUtils {
    
    /**
     * 校验视图非空后，构建到指定路径的 Postcard 实例。
     *
     * @param view      触发跳转的视图
     * @param paramName 非空校验失败时报告的参数名
     * @param path      ARouter 路由路径
     * @return 构建好的导航 Postcard 实例
     */
    public static Postcard buildPostcard(View view, String paramName, String path) {
        // Throws if view is null, naming paramName, before any route is built.
        Intrinsics.checkNotNullParameter(view, paramName);
        Router.getInstance().getClass();
        return Router.build(path);
    }
}
