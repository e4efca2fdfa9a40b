/*
 * Sets up app-wide hooks when the application is created. It subscribes to EventBus and installs a
 * crash handler that chains to whatever handler was there before. A logout event resets the room
 * manager and tears down the floating-window lifecycle, and a resume event starts pay and gift
 * data loading on IO coroutines. The teardown in onLogoutEvent and the crash handler follows the
 * same order as the one in FloatWindowLifecycle and LogoutCallback: unregister callbacks, post a
 * FloatViewClearTask, clear the shown map, then null the static instance.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.event.ResumeEvent;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import util.MainThreadHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.ThreadMode;

import app.gift2.GiftInitCoroutine;
import app.gift2.PayInitCoroutine;
import app.gift2.PayRepository;
import com.star.cosmo.room.utils.RoomManager;
import app.gift2.TrackingManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.star.cosmo.common.helper.EnterRoomHelper;

import com.star.cosmo.base.app.ApplicationLifecycle;

import com.star.cosmo.base.ktx.ContextKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

public final class AppInitializer implements ApplicationLifecycle {

    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Read when the handler is constructed; onCreate builds it before calling
         * setDefaultUncaughtExceptionHandler, so this holds the earlier handler, not this one.
         */
        private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        @Override // java.lang.Thread.UncaughtExceptionHandler
        public final void uncaughtException(Thread thread, Throwable th) {
            try {
                Intrinsics.checkNotNullParameter(thread, "thread");
                Intrinsics.checkNotNullParameter(th, "throwable");
                Activity topActivity = ActivityUtils.getTopActivity();
                // With no top activity this check throws, and the teardown below is skipped.
                Intrinsics.checkNotNullExpressionValue(topActivity, "act");
                // Runs before the room check, so it happens on every crash that has a top
                // activity.
                ContextKt.gotoLaunch(topActivity);
                // Room state and the floating window are torn down only when the crash happens
                // while a room activity is on top.
                if (topActivity instanceof RoomCommonActivity) {
                    // The exit result string is passed to ExitLogCallback, which only logs it.
                    EnterRoomHelper.getInstance().exitLastRoom(false, ExitLogCallback.instance);
                    RoomManager.Companion.get().reset();
                    FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
                    if (floatWindowLifecycle != null) {
                        floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                        MainThreadHandler.post(new FloatViewClearTask());
                        floatWindowLifecycle.shownActivities.clear();
                    }
                    FloatWindowLifecycle.instance = null;
                    topActivity.finish();
                }
                // Logged after teardown, so a crash while tearing down skips this log.
                LogUtils.e("UncaughtException", topActivity.toString(), th.getMessage(), th);
            } finally {
                // The finally block runs even when a null check above throws, so every crash still
                // reaches the previous handler or ends the process with exit status 10.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, th);
                } else {
                    Process.killProcess(Process.myPid());
                    System.exit(10);
                }
            }
        }

        /**
         * Arity-1 Kotlin lambda kept as a singleton; invoke casts its argument to String, so a
         * non-String argument throws ClassCastException.
         */
        public static final class ExitLogCallback extends Lambda implements Function1 {
            public static final ExitLogCallback instance = new ExitLogCallback();

            public ExitLogCallback() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                LogUtils.e("uncaughtException exit ", str2);
                return Unit.INSTANCE;
            }
        }
    }

    @Override // ApplicationLifecycle
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The returned instance is discarded here.
        RoomManager.Companion.get();
        // Registration delivers events to the two @Subscribe methods below; onTerminate undoes it.
        EventBus.getDefault().register(this);
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Override // ApplicationLifecycle
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList();
    }

    @Override // ApplicationLifecycle
    public void initByBackstage() {
    }

    @Override // ApplicationLifecycle
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        EventBus.getDefault().unregister(this);
    }

    @Override // ApplicationLifecycle
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Delivered on the main thread whatever thread posted the LogoutEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        LogUtils.e("Exit room");
        RoomManager.Companion.get().reset();
        FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
        if (floatWindowLifecycle != null) {
            floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
            MainThreadHandler.post(new FloatViewClearTask());
            floatWindowLifecycle.shownActivities.clear();
        }
        // Cleared even when no instance existed, so a later FloatWindowLifecycle.Installer.init
        // call builds a fresh one.
        FloatWindowLifecycle.instance = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResumeEvent(ResumeEvent resumeEvent) {
        // Fetched on the main thread and handed to the coroutine, which runs on Dispatchers.IO.
        PayRepository payRepository = PayRepository.Companion.get();
        LogUtils.e("start initData");
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // The mask 3 makes launch use its defaults for context and start, so the null and 0 passed
        // are ignored. Each resume event creates a new scope with no kept Job, so repeated resumes
        // start overlapping loads that nothing here cancels.
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(dispatcher), null, 0, new PayInitCoroutine(payRepository, null), 3);
        TrackingManager trackingManager = TrackingManager.Companion.get();
        Log.d("GiftManager", "initGiftData");
        // Runs independently of the pay coroutine above; the two may finish in either order.
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(dispatcher), null, 0, new GiftInitCoroutine(trackingManager, null), 3);
    }
}
