/*
 * Fills the static context fields and loads the module hooks in attachBaseContext, before anything
 * else can ask for them. onCreate then registers the activity callbacks and runs each module's
 * onCreate. Next come the modules' main-thread tasks, and last a background thread for
 * initByBackstage. The inner callbacks keep the activity stack and share startedActivities with
 * notifyForeground. notifyForeground forwards only to modules that also implement
 * ForegroundBackgroundObserver.
 */
package com.star.cosmo.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.star.cosmo.base.app.ApplicationLifecycle;
import com.star.cosmo.base.utils.ActivityStackManager;
import com.star.cosmo.base.utils.ForegroundBackgroundObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;

/**
 * The application's base: keeps the application for code that has no context at hand, starts the
 * modules' {@link ApplicationLifecycle} hooks (found through ServiceLoader), keeps the activity
 * stack and tells the modules that observe it when the app comes to the foreground or leaves it.
 */
public class BaseApplication extends Application {
    private static final String TAG = "BaseApplication";

    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static BaseApplication application;

    private final List<ApplicationLifecycle> modules = new ArrayList<>();
    /**
     * Number of activities started and not yet stopped. The change from 0 to 1 means foreground,
     * and the change from 1 to 0 means background.
     */
    private int startedActivities = 0;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any module hook runs, so a module can already use getContext in its
        // onAttachBaseContext.
        context = this;
        application = this;
        // Modules are loaded once, with this class's loader. Every later hook walks this same list
        // in the same order.
        for (ApplicationLifecycle module : ServiceLoader.load(ApplicationLifecycle.class, BaseApplication.class.getClassLoader())) {
            modules.add(module);
        }
        for (ApplicationLifecycle module : modules) {
            module.onAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new StackAndForegroundCallbacks());
        for (ApplicationLifecycle module : modules) {
            module.onCreate(this);
        }
        for (ApplicationLifecycle module : modules) {
            for (Function0<String> task : module.initByFrontDesk()) {
                // Each task runs on the main thread inside onCreate, and its returned string is
                // logged. An exception from a task propagates out of onCreate.
                Log.i(TAG, task.invoke());
            }
        }
        // Runs each module's initByBackstage one after another on a single new thread, alongside
        // the rest of startup; nothing waits for it.
        new Thread(() -> {
            for (ApplicationLifecycle module : modules) {
                module.initByBackstage();
            }
        }, "initByBackstage").start();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, never on a real device,
        // so these hooks are not a reliable shutdown signal.
        for (ApplicationLifecycle module : modules) {
            module.onTerminate(this);
        }
        super.onTerminate();
    }

    private void notifyForeground(boolean isForeground) {
        for (ApplicationLifecycle module : modules) {
            if (module instanceof ForegroundBackgroundObserver) {
                ((ForegroundBackgroundObserver) module).foregroundBackgroundNotify(isForeground);
            }
        }
    }

    private final class StackAndForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStackManager.INSTANCE.addActivityToStack(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment: only the start that takes the count from 0 to 1 reports foreground.
            // For example, A starts (0 to 1, notify), then B starts on top (1 to 2, no notify).
            if (startedActivities++ == 0) {
                notifyForeground(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement: only the stop that brings the count to 0 reports background. Going
            // from A to B starts B before A stops, so the count goes 1, 2, 1 and nothing is
            // reported.
            if (--startedActivities == 0) {
                notifyForeground(false);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removes the activity wherever it sits in the stack, not only from the top.
            ActivityStackManager.INSTANCE.popActivityToStack(activity);
        }
    }
}
