package com.star.cosmo;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import app.di.InjectedApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: ARouter gets its route tables first; the base injects the DI graph and
 * the base layer starts the modules' start hooks.
 */
@dagger.hilt.android.HiltAndroidApp
public final class CosmoApplication extends InjectedApplication {

    @Override
    public void onCreate() {
        registerRoutes("arouterapi");
        registerRoutes("melody");
        ARouter.init(this);
        super.onCreate();
    }

    /**
     * ARouter finds the route tables by scanning the installed APK's dex files, which a JVM host
     * lacks, so the tables are handed to it by name before init() looks up its own services in
     * them: its own ("arouterapi") and the app's, made by arouter-compiler from the @Route
     * annotations after compiling (build/arouter.sh, module name "melody").
     */
    private static void registerRoutes(String module) {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                    .getConstructor().newInstance()).loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no ARouter route table " + module, e);
        }
    }
}
