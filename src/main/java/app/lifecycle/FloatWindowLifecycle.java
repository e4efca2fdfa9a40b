/*
 * Shows a floating room-cover window over ordinary screens while it stays registered for activity
 * callbacks. Installer.init creates at most one instance, and the constructor registers it with
 * the Application. Each resumed activity gets one window, tracked by hash code in shownActivities,
 * and the entry is dropped when that activity is destroyed. When a room activity starts, the
 * instance unregisters, posts a FloatViewClearTask, clears its map and nulls the static field, so
 * a later init creates a new one.
 */
package app.lifecycle;

import ag.FloatWindow;
import ag.StartTask;
import ag.WindowClickListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import bg.GestureListener;

import room.dialog.GameBoxDialog;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import util.MainThreadHandler;

import java.util.LinkedHashMap;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import p0.DelayedTask;

import com.star.cosmo.room.utils.RoomManager;

import q1.ExpandAction;

import coil.request.ImageRequest;

public final class FloatWindowLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile because the crash handler thread and main-thread callbacks both read and null it.
     */
    public static volatile FloatWindowLifecycle instance;

    public final Application application;
    /**
     * Keys are activity hash codes and values are always TRUE; the presence of a key means a
     * window was already built for that activity.
     */
    public final LinkedHashMap<Integer, Boolean> shownActivities = new LinkedHashMap<>();
    public static final Installer initializer = new Installer();

    public static final class Installer {
        /**
         * Synchronized on the Installer, so concurrent init calls create only one instance while
         * it is non-null.
         */
        public final synchronized void init(Application context) {
            if (FloatWindowLifecycle.instance == null) {
                FloatWindowLifecycle.instance = new FloatWindowLifecycle(context);
            }
            Intrinsics.checkNotNull(FloatWindowLifecycle.instance);
        }
    }

    public FloatWindowLifecycle(Application context) {
        this.application = context;
        // Registering in the constructor means creating an instance is enough to start callbacks;
        // every teardown path must unregister it.
        context.registerActivityLifecycleCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Dropping the entry keeps the map from holding destroyed activities.
        this.shownActivities.remove(Integer.valueOf(activity.hashCode()));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String simpleName = activity.getClass().getSimpleName();
        // Room activities and the login and splash screens, matched by simple class name, never
        // get a window, and an activity already in the map is skipped.
        if (!(activity instanceof RoomCommonActivity) && !Intrinsics.areEqual(simpleName, "LoginActivity") && !Intrinsics.areEqual(simpleName, "SplashActivity") && this.shownActivities.get(Integer.valueOf(activity.hashCode())) == null) {
            Log.i("ActivityWindowLifecycle", "showFloatingView " + activity);
            TRTCVoiceRoom sharedInstance = TRTCVoiceRoom.sharedInstance(activity);
            sharedInstance.getVoiceRoomTRTCService().releaseCallBack();
            View inflate = LayoutInflater.from(activity).inflate(R.layout.common_float_view, null, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_img);
            // Any exception here, such as a null room info, is printed and swallowed.
            try {
                RoomInfoBean roomInfo = RoomManager.Companion.get().getRoomInfo();
                Intrinsics.checkNotNullExpressionValue(imageView, "img");
                String cover_path = roomInfo.getCover_path();
                // Coil loads the cover asynchronously, so the window may appear before the image
                // arrives.
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(cover_path);
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
                FloatWindow floatWindow = new FloatWindow<>(activity);
                floatWindow.setView(inflate);
                floatWindow.params.windowAnimations = R.style.CommonIOSAnimStyle;
                // Each change to params is followed by update so the window picks up the new
                // layout values.
                floatWindow.update();
                // bottom | end
                floatWindow.params.gravity = 8388693;
                floatWindow.update();
                // Both tasks are posted with the window as token, so they can be removed together
                // through removeCallbacksAndMessages on that window; with a zero delay they run in
                // posting order.
                DelayedTask delayedTask = new DelayedTask(floatWindow, 3);
                long uptime = SystemClock.uptimeMillis() + 0L;
                Handler handler = FloatWindow.handler;
                handler.postAtTime(delayedTask, floatWindow, uptime);
                // With bottom gravity, y is measured up from the bottom edge.
                floatWindow.params.y = 200;
                floatWindow.update();
                handler.postAtTime(new StartTask(floatWindow, 0), floatWindow, SystemClock.uptimeMillis() + 0L);
                floatWindow.setTouchListener(new GestureListener());
                GameBoxDialog gameBoxDialog = new GameBoxDialog(this);
                View findViewById = floatWindow.contentView.findViewById(R.id.iv_close);
                // clear FLAG_NOT_TOUCHABLE so the view can receive clicks
                floatWindow.params.flags &= ~0x10;
                floatWindow.update();
                findViewById.setClickable(true);
                // The close button and the layout below each get a WindowClickListener wrapping
                // the window and a different action object.
                findViewById.setOnClickListener(new WindowClickListener(floatWindow, gameBoxDialog));
                ExpandAction expandAction = new ExpandAction();
                View findViewById2 = floatWindow.contentView.findViewById(R.id.ll_layout);
                floatWindow.params.flags &= ~0x10;
                floatWindow.update();
                findViewById2.setClickable(true);
                findViewById2.setOnClickListener(new WindowClickListener(floatWindow, expandAction));
                // Shown only after all params, listeners and tasks are set up.
                floatWindow.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed outside the try, so an activity is marked even when building its window
            // failed, and it is not retried until it is destroyed.
            this.shownActivities.put(Integer.valueOf(activity.hashCode()), Boolean.TRUE);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof RoomCommonActivity) {
            // Works on the static instance, not on this, so the teardown applies to whichever
            // instance is current.
            FloatWindowLifecycle floatWindowLifecycle = instance;
            if (floatWindowLifecycle != null) {
                floatWindowLifecycle.application.unregisterActivityLifecycleCallbacks(floatWindowLifecycle);
                MainThreadHandler.post(new FloatViewClearTask());
                floatWindowLifecycle.shownActivities.clear();
            }
            instance = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
