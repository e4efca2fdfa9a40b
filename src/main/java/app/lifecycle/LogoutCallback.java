/*
 * Arity-1 Kotlin callback kept as a singleton, taking a status string. Only the exact string
 * "success" resets the room manager and tears down the floating-window lifecycle in the same order
 * AppInitializer uses; any other value just returns Unit.
 */
package app.lifecycle;

import com.blankj.utilcode.util.LogUtils;

import util.MainThreadHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.utils.RoomManager;

import kotlin.Unit;

public final class LogoutCallback extends Lambda implements Function1 {
    public static final LogoutCallback instance = new LogoutCallback();

    public LogoutCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, and a null one fails
        // checkNotNullParameter.
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        if (Intrinsics.areEqual(str2, "success")) {
            LogUtils.e(str2);
            RoomManager.Companion.get().reset();
            FloatWindowLifecycle floatWindowLifecycle = FloatWindowLifecycle.instance;
            if (floatWindowLifecycle != null) {
                floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                MainThreadHandler.post(new FloatViewClearTask());
                floatWindowLifecycle.shownActivities.clear();
            }
            // Nulled after teardown so a later Installer.init call creates a fresh instance.
            FloatWindowLifecycle.instance = null;
        }
        return Unit.INSTANCE;
    }
}
